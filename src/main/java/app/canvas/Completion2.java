/*
 * Immutable record tying a StrokeSession to a numeric id, a final flag and an arbitrary result,
 * with field-wise equality and hashing.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class Completion2 {
    public final StrokeSession contact;

    public final long id;

    public final boolean isFinal;

    public final Object result;

    public Completion2(StrokeSession contact, long id, boolean isFinal, Object result) {
        this.contact = contact;
        this.id = id;
        this.isFinal = isFinal;
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // contact is compared and hashed by calling it directly, so it must not be null;
            // result may be null and then hashes to 0.
            return other instanceof Completion2 completion && this.contact.equals(completion.contact) && this.id == completion.id && this.isFinal == completion.isFinal && Intrinsics.areEqual(this.result, completion.result);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return a6.u_2.h(r0.g_2.c(this.id, this.contact.hashCode() * 31, 31), 31, this.isFinal) + (this.result == null ? 0 : this.result.hashCode());
    }

    @Override
    public final String toString() {
        // result is rendered through a9.l_2.b rather than its own toString.
        String resultText = a9.l_2.b(this.result);
        return "Completed(contact=" + this.contact + ", id=" + this.id + ", final=" + this.isFinal + ", result=" + resultText + ")";
    }
}
