/*
 * Exception whose getMessage returns exactly the string given to the constructor.
 */
package b1;

public final class m_2 extends IllegalStateException {

    public final String f;

    public m_2(String message) {
        this.f = message;
    }

    @Override
    public final String getMessage() {
        return this.f;
    }
}
