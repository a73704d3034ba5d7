// Stand-in for a Compose runtime read recorder under its build-specific name: y(value) and z(value)
// record that value was read.
package b1;

public class t_2 {
    public final o.g0_2 reads = new o.g0_2();

    /** The read observer: value was read. */
    public void y(Object value) {
        reads.a(value);
    }

    /** recordRead(value) */
    public void z(Object value) {
        reads.a(value);
    }
}
