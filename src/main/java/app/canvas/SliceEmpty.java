/*
 * A stateless singleton; the private constructor makes INSTANCE the only value, so == identifies
 * it.
 */
package app.canvas;

/** An ink buffer slice had nothing new to hand out. */
public final class SliceEmpty implements SessionState {
    public static final SliceEmpty INSTANCE = new SliceEmpty();

    private SliceEmpty() {
    }

    @Override
    public final String toString() {
        return "SliceEmpty";
    }
}
