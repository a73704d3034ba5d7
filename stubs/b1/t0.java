// Stand-in for androidx.compose.runtime.Invalidation under its build-specific name: a recompose scope
// (a), its location in the slot table (b) and the instances that invalidated it (c).
package b1;

public final class t0 {
    public final d2_2 a;
    public final int b;
    public Object c;

    public t0(d2_2 scope, int location, Object instances) {
        this.a = scope;
        this.b = location;
        this.c = instances;
    }
}
