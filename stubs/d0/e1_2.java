// Stand-in for the lazy layout's prefetch request (ordered by its priority a) under its build-specific name.
package d0;

public class e1_2 {
    public final long a;

    public e1_2(long priority) {
        this.a = priority;
    }
}
