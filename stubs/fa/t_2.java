// Stand-in for kotlinx.coroutines.internal.Symbol (a named marker value) under its build-specific
// name: a is the name.
package fa;

public final class t_2 {
    public final String a;

    public t_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "<" + a + '>';
    }
}
