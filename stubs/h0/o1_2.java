// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition under its build-specific
// name: the scroll offset along the orientation.
package h0;

public class o1_2 {
    public final v.l1_2 orientation;
    public final b1.t1_2 offset;

    public o1_2(v.l1_2 orientation, float initial) {
        this.orientation = orientation;
        this.offset = new b1.t1_2(initial, null);
    }
}
