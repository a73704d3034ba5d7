// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (e2.PathBuilder) under a renamed name.
package w5;

public class GestureTracker extends e2.PathBuilder {
    /** PathBuilder (made with 4). */
    public GestureTracker(int kind) {
    }
}
