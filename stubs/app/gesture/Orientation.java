// Stand-in for androidx.compose.foundation.gestures.Orientation under a renamed name: the same values
// as v.l1_2's.
package app.gesture;

public interface Orientation {
    Orientation Vertical = v.l1_2.Vertical;
    Orientation Horizontal = v.l1_2.Horizontal;
}
