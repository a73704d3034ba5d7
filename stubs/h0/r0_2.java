// Stand-in for foundation's text selection gesture state under its build-specific name: g receives the
// drag positions with their selection adjustment.
package h0;

public class r0_2 {
    /** What drag positions go to. */
    public interface Observer {
        void c(long position, s0.v_2 adjustment);
    }

    public Observer g = (position, adjustment) -> { };
}
