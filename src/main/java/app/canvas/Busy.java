/*
 * A stateless singleton marker. The constructor is private, so INSTANCE is the only value and an
 * identity check is enough to recognise it.
 */
package app.canvas;

/** A waiting pinch cannot start yet because the session is busy; it stays pending. */
public final class Busy {
    public static final Busy INSTANCE = new Busy();

    private Busy() {
    }

    @Override
    public final String toString() {
        return "Busy";
    }
}
