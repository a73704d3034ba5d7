// Stand-in for androidx.compose.ui.graphics.SolidColor (y1.l0_2) under a renamed name.
package graphics;

public class SolidColor extends y1.l0_2 {
    public SolidColor(long value) {
        super(value);
    }
}
