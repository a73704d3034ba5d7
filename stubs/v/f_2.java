// Stand-in for foundation's ContentInViewNode.Request under its build-specific name: the rect to bring
// into view (a) and the continuation waiting for it (b).
package v;

public final class f_2 {
    public final p9.a_2 a;
    public final ca.v_2 b;

    public f_2(p9.a_2 currentBounds, ca.v_2 continuation) {
        this.a = currentBounds;
        this.b = continuation;
    }
}
