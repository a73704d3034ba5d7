/*
 * Immutable pair of a completion time in milliseconds and a success flag, compared and hashed on
 * both fields.
 */
package app.canvas;

public final class Completion {
    public final long atMillis;
    public final boolean succeeded;

    public Completion(long atMillis, boolean succeeded) {
        this.atMillis = atMillis;
        this.succeeded = succeeded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Completion)) {
            return false;
        }
        Completion completion = (Completion) other;
        if (this.atMillis != completion.atMillis) {
            return false;
        }
        return this.succeeded == completion.succeeded;
    }

    @Override
    public final int hashCode() {
        int atMillisHash = Long.hashCode(this.atMillis) * 31;
        // Example: atMillis 1 and succeeded true give 1×31 + 1231 = 1262, since
        // Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(this.succeeded) + atMillisHash;
    }

    @Override
    public final String toString() {
        return "Completion(atMillis=" + this.atMillis + ", succeeded=" + this.succeeded + ")";
    }
}
