// Stand-in for foundation's BringIntoViewRequestPriorityQueue under its build-specific name: the
// requests waiting (a), the most recent last.
package d0;

public final class k_2 {
    public final c1.e_2 a = new c1.e_2();
}
