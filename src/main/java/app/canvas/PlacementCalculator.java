/*
 * Pure static geometry with no state: measure turns a CSS size and density into ContentMetrics,
 * and place combines those metrics with the canvas viewport, the screen box and an opacity. place
 * never measures again, so one ContentMetrics serves every placement of the same content.
 */
package app.canvas;

/**
 * Works out where an HTML slot goes. measure gives the web view's viewport for the content's CSS
 * size at the display density; place puts that viewport over the content's box on screen, clipped to
 * the canvas viewport, with the CSS scale that makes the content fill the box. Both throw
 * IllegalArgumentException for a layout they cannot place (LoadingView reports it as
 * HTML_CONTENT_LAYOUT_UNSUPPORTED).
 */
public final class PlacementCalculator {
    /** The largest web view viewport side, in pixels. */
    public static final int MAX_VIEWPORT = 8192;

    private PlacementCalculator() {
    }

    /** The content of width by height CSS pixels at density, shown in a viewport of whole pixels. */
    public static ContentMetrics measure(double width, double height, float density) {
        // Written as !(x > 0) so that NaN is refused along with zero and negatives; infinities are
        // refused separately.
        if (!(width > 0.0d) || !(height > 0.0d) || !(density > 0.0f) || Double.isInfinite(width) || Double.isInfinite(height)
                || Float.isInfinite(density)) {
            throw new IllegalArgumentException("HTML_CONTENT_LAYOUT_UNSUPPORTED");
        }
        // Rounded up: 100.5 CSS px at density 2 gives 201, and at density 2.5 gives ceil(251.25) =
        // 252.
        double viewportWidth = Math.ceil(width * density);
        double viewportHeight = Math.ceil(height * density);
        // Checked after rounding, which also keeps the int casts exact: 4096 CSS px at density 2
        // gives 8192 and passes, while 4096.5 gives 8193 and fails.
        if (viewportWidth > MAX_VIEWPORT || viewportHeight > MAX_VIEWPORT) {
            throw new IllegalArgumentException("HTML_CONTENT_LAYOUT_UNSUPPORTED");
        }
        return new ContentMetrics(width, height, density, (int) viewportWidth, (int) viewportHeight);
    }

    /**
     * Places content over contentBox (screen pixels), clipped to screenViewport. The container starts
     * at the whole pixel at or before the visible part and clips to it (and to the web view); the web
     * view sits at the box's corner relative to the container; the CSS scale maps the content's CSS
     * size onto the box.
     */
    public static NativeHtmlPlacement place(ContentMetrics content, Bounds screenViewport, Bounds contentBox, double opacity) {
        if (!isBox(screenViewport) || !isBox(contentBox) || Double.isNaN(opacity) || Double.isInfinite(opacity)) {
            throw new IllegalArgumentException("HTML_CONTENT_LAYOUT_UNSUPPORTED");
        }
        // Box size over device-pixel size: a 400 px wide box for 100 CSS px at density 2 gives 400
        // / 200 = 2.
        double cssScaleX = contentBox.width() / (content.width * content.density);
        double cssScaleY = contentBox.height() / (content.height * content.density);
        double left = Math.max(contentBox.left, screenViewport.left);
        double top = Math.max(contentBox.top, screenViewport.top);
        // Also capped at the web view's own extent from the box corner, so the clip never reaches
        // past the viewport the view renders.
        double right = Math.min(Math.min(contentBox.right, screenViewport.right), contentBox.left + content.viewportWidth);
        double bottom = Math.min(Math.min(contentBox.bottom, screenViewport.bottom), contentBox.top + content.viewportHeight);
        // Floored to whole pixels, with the fraction moved into the web view's offset: box left
        // 10.6 gives boxX 10 and offset 0.6, and box left -50 under viewport left 0 gives offset
        // -50.
        double boxX = Math.floor(left);
        double boxY = Math.floor(top);
        double clipWidth = Math.max(0.0d, right - boxX);
        double clipHeight = Math.max(0.0d, bottom - boxY);
        return new NativeHtmlPlacement(content, (float) boxX, (float) boxY, (int) Math.ceil(clipWidth), (int) Math.ceil(clipHeight),
                (float) clipWidth, (float) clipHeight, (float) (contentBox.left - boxX), (float) (contentBox.top - boxY), cssScaleX, cssScaleY,
                content.viewportWidth, content.viewportHeight, (float) Math.max(0.0d, Math.min(1.0d, opacity)));
    }

    private static boolean isBox(Bounds bounds) {
        // abs(x) <= MAX_VALUE is false for NaN and infinities, so non-finite edges fail along with
        // empty or inverted boxes.
        return bounds != null && Math.abs(bounds.left) <= Double.MAX_VALUE && Math.abs(bounds.top) <= Double.MAX_VALUE
                && Math.abs(bounds.right) <= Double.MAX_VALUE && Math.abs(bounds.bottom) <= Double.MAX_VALUE
                && bounds.right > bounds.left && bounds.bottom > bounds.top;
    }
}
