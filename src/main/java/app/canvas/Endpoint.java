/*
 * Value type compared field by field over the pixel and the two flags.
 */
package app.canvas;

import app.coroutine.HashUtils;

/** A stroke endpoint: its pixel and whether it was dragged and finished. */
public final class Endpoint {
    public final Point pixel;
    public final boolean dragged;
    public final boolean finished;

    public Endpoint(final Point pixel, final boolean dragged, final boolean finished) {
        this.pixel = pixel;
        this.dragged = dragged;
        this.finished = finished;
    }

    @Override
    public final boolean equals(final Object a) {
        // Calls pixel.equals directly, so pixel must be non-null.
        return this == a || (a instanceof Endpoint && pixel.equals(((Endpoint) a).pixel) && dragged == ((Endpoint) a).dragged && finished == ((Endpoint) a).finished);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null pixel; the finished flag is added last, and Boolean.hashCode gives 1231
        // for true and 1237 for false.
        int h = HashUtils.hashBoolean(pixel.hashCode() * 31, 31, dragged);
        return Boolean.hashCode(finished) + h;
    }

    @Override
    public final String toString() {
        return "Endpoint(pixel=" + pixel + ", dragged=" + dragged + ", finished=" + finished + ")";
    }
}
