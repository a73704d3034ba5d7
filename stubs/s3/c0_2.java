// Stand-in for androidx.compose.ui.window.PopupPositionProvider under its build-specific name.
package s3;

public interface c0_2 {
    /** calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize): IntOffset packed. */
    long k(o3.k_2 anchorBounds, long windowSize, o3.m_2 layoutDirection, long popupContentSize);
}
