// Stand-in for a text input session handle under a renamed name: close() ends it.
package input;

public class InputGate implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
