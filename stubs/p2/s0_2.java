// Stand-in for androidx.compose.ui.layout.MeasureResult under its build-specific name.
package p2;

public interface s0_2 {
    int getWidth();

    int getHeight();

    java.util.Map getAlignmentLines();

    /** placeChildren */
    void placeChildren();
}
