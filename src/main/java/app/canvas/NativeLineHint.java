/*
 * Immutable value holding LineEndpoints together with start and end points given as separate float
 * pixel coordinates. equals and hashCode use all five fields, so two hints are equal only when the
 * endpoints and all four coordinates match.
 */
package app.canvas;

import app.coroutine.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NativeLineHint {
    public final LineEndpoints endpoints;
    public final float startPixelX;
    public final float startPixelY;
    public final float endPixelX;
    public final float endPixelY;

    public NativeLineHint(LineEndpoints endpoints, float startPixelX, float startPixelY, float endPixelX, float endPixelY) {
        this.endpoints = endpoints;
        this.startPixelX = startPixelX;
        this.startPixelY = startPixelY;
        this.endPixelX = endPixelX;
        this.endPixelY = endPixelY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeLineHint)) {
            return false;
        }
        NativeLineHint hint = (NativeLineHint) other;
        // Intrinsics.areEqual is null-safe, so two null endpoints count as equal here.
        if (!Intrinsics.areEqual(this.endpoints, hint.endpoints)) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equality consistent with Float.hashCode below.
        if (Float.compare(this.startPixelX, hint.startPixelX) != 0) {
            return false;
        }
        if (Float.compare(this.startPixelY, hint.startPixelY) != 0) {
            return false;
        }
        if (Float.compare(this.endPixelX, hint.endPixelX) != 0) {
            return false;
        }
        return Float.compare(this.endPixelY, hint.endPixelY) == 0;
    }

    @Override
    public final int hashCode() {
        // Chains endpoints, startPixelX, startPixelY and endPixelX through HashUtils.hashFloat
        // with multiplier 31, then adds Float.hashCode of endPixelY.
        int result = this.endpoints.hashCode() * 31;
        int withStartX = HashUtils.hashFloat(this.startPixelX, result, 31);
        int withStartY = HashUtils.hashFloat(this.startPixelY, withStartX, 31);
        int withEndX = HashUtils.hashFloat(this.endPixelX, withStartY, 31);
        return Float.hashCode(this.endPixelY) + withEndX;
    }

    @Override
    public final String toString() {
        return "NativeLineHint(endpoints=" + this.endpoints + ", startPixelX=" + this.startPixelX + ", startPixelY="
                + this.startPixelY + ", endPixelX=" + this.endPixelX + ", endPixelY=" + this.endPixelY + ")";
    }
}
