/*
 * Immutable value holding a content block's metrics together with box position and size, clip
 * size, web offset, CSS scale factors, viewport size and opacity. toCssBox reduces it to the
 * content size and CSS scale. isSameLayout compares only that box, the metrics and the viewport,
 * so placements that differ only in position, box size, clip, offset or opacity count as the same
 * layout. equals, hashCode and toString cover every field.
 */
package app.canvas;

import app.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class NativeHtmlPlacement {
    public final ContentMetrics content;
    public final float boxX;
    public final float boxY;
    public final int boxWidth;
    public final int boxHeight;
    public final float clipWidth;
    public final float clipHeight;
    public final float webX;
    public final float webY;
    public final double cssScaleX;
    public final double cssScaleY;
    public final int viewportWidth;
    public final int viewportHeight;
    public final float opacity;

    public NativeHtmlPlacement(ContentMetrics metrics, float boxX, float boxY, int boxWidth, int boxHeight, float clipWidth, float clipHeight, float webX, float webY, double cssScaleX, double cssScaleY, int viewportWidth, int viewportHeight, float opacity) {
        this.content = metrics;
        this.boxX = boxX;
        this.boxY = boxY;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.clipWidth = clipWidth;
        this.clipHeight = clipHeight;
        this.webX = webX;
        this.webY = webY;
        this.cssScaleX = cssScaleX;
        this.cssScaleY = cssScaleY;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.opacity = opacity;
    }

    /**
     * Width and height come from the content metrics, not from the box fields.
     */
    public final ViewLayout toCssBox() {
        ContentMetrics metrics = this.content;
        return new ViewLayout(metrics.width, metrics.height, this.cssScaleX, this.cssScaleY);
    }

    /**
     * Example: two placements with equal metrics, scales and viewport but boxX 0 versus 40 and
     * opacity 1 versus 0.5 return true; a viewportWidth of 800 versus 801 returns false.
     */
    public final boolean isSameLayout(NativeHtmlPlacement other) {
        Intrinsics.checkNotNullParameter(other, "other");
        ContentMetrics metrics = this.content;
        if (metrics.equals(other.content)) {
            if (toCssBox().equals(other.toCssBox()) && this.viewportWidth == other.viewportWidth && this.viewportHeight == other.viewportHeight) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeHtmlPlacement)) {
            return false;
        }
        NativeHtmlPlacement nativeHtmlPlacement = (NativeHtmlPlacement) obj;
        // Floats and doubles are compared with Float.compare and Double.compare, so NaN equals
        // NaN, while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.content, nativeHtmlPlacement.content) && Float.compare(this.boxX, nativeHtmlPlacement.boxX) == 0 && Float.compare(this.boxY, nativeHtmlPlacement.boxY) == 0 && this.boxWidth == nativeHtmlPlacement.boxWidth && this.boxHeight == nativeHtmlPlacement.boxHeight && Float.compare(this.clipWidth, nativeHtmlPlacement.clipWidth) == 0 && Float.compare(this.clipHeight, nativeHtmlPlacement.clipHeight) == 0 && Float.compare(this.webX, nativeHtmlPlacement.webX) == 0 && Float.compare(this.webY, nativeHtmlPlacement.webY) == 0 && Double.compare(this.cssScaleX, nativeHtmlPlacement.cssScaleX) == 0 && Double.compare(this.cssScaleY, nativeHtmlPlacement.cssScaleY) == 0 && this.viewportWidth == nativeHtmlPlacement.viewportWidth && this.viewportHeight == nativeHtmlPlacement.viewportHeight && Float.compare(this.opacity, nativeHtmlPlacement.opacity) == 0;
    }

    public final int hashCode() {
        // Starts from the content hash times 31 and folds in each field that equals compares,
        // passing 31 at each step, with the opacity hash added last.
        return Float.hashCode(this.opacity) + app.coroutine.HashUtils.hashInt(this.viewportHeight, app.coroutine.HashUtils.hashInt(this.viewportWidth, HashCombiner.hashDouble(this.cssScaleY, HashCombiner.hashDouble(this.cssScaleX, app.coroutine.HashUtils.hashFloat(this.webY, app.coroutine.HashUtils.hashFloat(this.webX, app.coroutine.HashUtils.hashFloat(this.clipHeight, app.coroutine.HashUtils.hashFloat(this.clipWidth, app.coroutine.HashUtils.hashInt(this.boxHeight, app.coroutine.HashUtils.hashInt(this.boxWidth, app.coroutine.HashUtils.hashFloat(this.boxY, app.coroutine.HashUtils.hashFloat(this.boxX, this.content.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "NativeHtmlPlacement(content=" + this.content + ", boxX=" + this.boxX + ", boxY=" + this.boxY + ", boxWidth=" + this.boxWidth + ", boxHeight=" + this.boxHeight + ", clipWidth=" + this.clipWidth + ", clipHeight=" + this.clipHeight + ", webX=" + this.webX + ", webY=" + this.webY + ", cssScaleX=" + this.cssScaleX + ", cssScaleY=" + this.cssScaleY + ", viewportWidth=" + this.viewportWidth + ", viewportHeight=" + this.viewportHeight + ", opacity=" + this.opacity + ")";
    }
}
