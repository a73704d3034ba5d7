// Stand-in for the lazy layout's prefetch listener under its build-specific name: the deferred result
// waiting for the prefetch (c).
package d0;

public class e_2 {
    public aa.k1_2 c;
}
