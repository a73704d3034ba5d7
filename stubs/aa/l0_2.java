// Stand-in for kotlinx.coroutines.DisposableHandle under its build-specific name: a() is dispose().
package aa;

public interface l0_2 extends kotlinx.coroutines.DisposableHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }

    /** A library handle seen as l0_2. */
    static l0_2 of(kotlinx.coroutines.DisposableHandle handle) {
        if (handle instanceof l0_2) {
            return (l0_2) handle;
        }
        return handle::dispose;
    }
}
