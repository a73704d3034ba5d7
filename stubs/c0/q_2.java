// Stand-in for the lazy grid's LineConfiguration under its build-specific name: the first item of a
// line (a) and the spans of its items (b).
package c0;

public final class q_2 {
    public final int a;
    public final java.util.List b;

    public q_2(int firstItemIndex, java.util.List spans) {
        this.a = firstItemIndex;
        this.b = spans;
    }
}
