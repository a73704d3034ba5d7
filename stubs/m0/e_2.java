// Stand-in for the cancellation handle of a text toolbar request under its build-specific name.
package m0;

public class e_2 implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
