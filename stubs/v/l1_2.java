// Stand-in for androidx.compose.foundation.gestures.Orientation under its build-specific name.
package v;

public enum l1_2 implements Orientation, app.gesture.Orientation {
    Vertical,
    Horizontal
}
