// Stand-in for the Compose runtime's composition read observer owner under its build-specific name: h
// collects the derived states read (made on the first one), f the objects read, e(state) records a read
// of a state object.
package l1;

public class m_2 {
    public o.g0_2 h;
    public final Reads f = new Reads();
    public final o.g0_2 reads = new o.g0_2();

    /** recordRead(state) */
    public void e(b1.o2_2 state) {
        reads.a(state);
    }

    /** The objects read. */
    public final class Reads {
        /** add(value) */
        public void b(Object value) {
            reads.a(value);
        }
    }
}
