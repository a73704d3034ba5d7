// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under its build-specific name.
package p2;

public interface w_2 {
    /** size: IntSize packed width (high) and height (low). */
    long getSize();

    boolean isAttached();
}
