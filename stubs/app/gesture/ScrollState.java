// Stand-in for foundation's ScrollScope under a renamed name: what scrollBy moves.
package app.gesture;

public class ScrollState {
    public final ScaleFunction scroll;

    public ScrollState(ScaleFunction scroll) {
        this.scroll = scroll;
    }
}
