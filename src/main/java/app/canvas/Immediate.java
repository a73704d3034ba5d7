/*
 * A single shared marker for a refused waiting pinch, whose only behaviour is printing Rejected.
 */
package app.canvas;

/** A waiting pinch was refused at once: the state, viewport or camera no longer match its handoff. */
public final class Immediate {
    public static final Immediate INSTANCE = new Immediate();

    private Immediate() {
    }

    @Override
    public final String toString() {
        return "Rejected";
    }
}
