// Stand-in for kotlinx.coroutines.Incomplete (a job state that is not final) under its
// build-specific name: b() is isActive, d() is the node list (or null).
package aa;

public interface y0_2 {
    boolean b();

    m1_2 d();
}
