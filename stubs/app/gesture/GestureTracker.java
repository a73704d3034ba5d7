// Stand-in for R8-merged classes under the name app.gesture.GestureTracker. Here: Compose's
// PathBuilder (e2.PathBuilder); its Play Core uses (a component holder) are their owner's to add.
package app.gesture;

public class GestureTracker extends e2.PathBuilder {
    /** PathBuilder (made with 4). */
    public GestureTracker(int kind) {
    }
}
