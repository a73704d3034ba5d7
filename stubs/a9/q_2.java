// Stand-in for kotlin.Unit under its build-specific name: a is the one instance. The renamed Unit
// types extend it.
package a9;

public class q_2 {
    public static final q_2 a = new q_2();

    protected q_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
