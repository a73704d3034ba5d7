// Stand-in for a Compose node under its build-specific name that keeps its laid-out size in a state
// (h, a packed x1.e_2 Size) and a cached value (f.c) that is offered only once that size is known
// and not empty (SwitchTask kind 21). Nothing in this build creates one.
package m3;

public class b_2 {
    public final b1.i1_2 h;
    public final Cache f;

    public b_2(b1.i1_2 size, Cache cache) {
        this.h = size;
        this.f = cache;
    }

    public static class Cache {
        public Object c;
    }
}
