// Stand-in for kotlinx.coroutines.Dispatchers under its build-specific name: a is Default.
package aa;

public final class j0_2 {
    public static final ha.e_2 a = new ha.e_2();

    private j0_2() {
    }
}
