// Stand-in for androidx.compose.runtime.SnapshotMutableLongStateImpl under its build-specific name: g
// is its first state record (a b1.x2_2 whose c is the value), f(value) sets the value.
package b1;

public class r1_2 {
    public final x2_2 g = new x2_2();

    public r1_2(long value) {
        g.c = value;
    }

    /** setLongValue(value) */
    public void f(long value) {
        // This is a plain write, while Compose writes through the current snapshot.
        g.c = value;
    }

    public long getLongValue() {
        return g.c;
    }
}
