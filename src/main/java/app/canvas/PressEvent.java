/*
 * Immutable press tag holding a pixel position and a click count. The combine policy is always
 * REPLACE and the deep and regionFirst flags are fixed at false, so only the pixel and the count
 * vary between instances.
 */
package app.canvas;

import app.coroutine.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PressEvent implements Tag {
    public final Point pixel;
    public final int clickCount;
    public final ImportMode policy;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PressEvent)) {
                return false;
            }
            PressEvent pressEvent = (PressEvent) other;
            if (!Intrinsics.areEqual(this.pixel, pressEvent.pixel) || this.clickCount != pressEvent.clickCount || this.policy != pressEvent.policy) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds clickCount, pixel and policy through HashUtils together with the constant false
        // flags, so instances that equals treats as the same also hash alike.
        return Boolean.hashCode(false) + ((this.policy.hashCode() + HashUtils.finish(HashUtils.combine(this.clickCount, this.pixel.hashCode() * 31, 31), 31, false)) * 31);
    }

    @Override
    public final String toString() {
        return "Press(pixel=" + this.pixel + ", clickCount=" + this.clickCount + ", deep=false, combine=" + this.policy + ", regionFirst=false)";
    }

    public PressEvent(Point point, int clickCount) {
        this.pixel = point;
        this.clickCount = clickCount;
        this.policy = ImportMode.REPLACE;
    }
}
