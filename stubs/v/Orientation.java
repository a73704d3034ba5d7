// Stand-in for androidx.compose.foundation.gestures.Orientation under a renamed name: the same values
// as v.l1_2's.
package v;

public interface Orientation {
    Orientation Vertical = l1_2.Vertical;
    Orientation Horizontal = l1_2.Horizontal;
}
