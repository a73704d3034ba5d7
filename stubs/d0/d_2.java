// Stand-in for the lazy layout's prefetch node under its build-specific name: the job prefetching for
// it (t).
package d0;

public class d_2 {
    public a3.f_2 t;
}
