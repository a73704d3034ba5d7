// Stand-in for androidx.compose.foundation.layout.FillElement under its build-specific name.
package z;

public final class b0_2 extends LayoutElement {
    /** 0 width, 1 height, 2 both. */
    public final int direction;
    public final float fraction;

    public b0_2(int direction, float fraction) {
        super(direction == 0 ? "fillMaxWidth" : direction == 1 ? "fillMaxHeight" : "fillMaxSize", fraction);
        this.direction = direction;
        this.fraction = fraction;
    }
}
