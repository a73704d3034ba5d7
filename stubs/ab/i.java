// Stand-in under its build-specific name for a plain lock object (kotlinx's/lifecycle's
// SynchronizedObject), made with its merged holder's kind; CloseableRegistry keeps one as its mutex.
package ab;

public final class i {
    public final int kind;

    public i(int kind) {
        this.kind = kind;
    }
}
