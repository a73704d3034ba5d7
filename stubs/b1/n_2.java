// Stand-in for androidx.compose.runtime.Composer.Companion under its build-specific name: a is Empty.
package b1;

public final class n_2 {
    public static final g_2 a = new g_2();

    private n_2() {
    }
}
