/*
 * Immutable value holding four float edges, a double-precision world point and two long counters,
 * with equals, hashCode and toString covering all eight fields.
 */
package app.canvas;

import app.coroutine.HashUtils;
import app.hashing.HashCombiner;

public final class NativeSelectionBounds {

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public final double worldX;

    public final double worldY;

    public final long revision;

    public final long documentGeneration;

    public NativeSelectionBounds(float left, float top, float right, float bottom, double worldX, double worldY, long revision, long documentGeneration) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.worldX = worldX;
        this.worldY = worldY;
        this.revision = revision;
        this.documentGeneration = documentGeneration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeSelectionBounds)) {
            return false;
        }
        NativeSelectionBounds nativeSelectionBounds = (NativeSelectionBounds) other;
        // Float.compare rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f, matching
        // how Float.hashCode treats those values, so equal objects hash alike.
        if (Float.compare(this.left, nativeSelectionBounds.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, nativeSelectionBounds.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, nativeSelectionBounds.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, nativeSelectionBounds.bottom) != 0) {
            return false;
        }
        // Double.compare gives the same NaN and signed-zero behaviour for the world point.
        if (Double.compare(this.worldX, nativeSelectionBounds.worldX) != 0) {
            return false;
        }
        if (Double.compare(this.worldY, nativeSelectionBounds.worldY) != 0) {
            return false;
        }
        // Revision and generation take part in equality, so identical geometry from another
        // revision or generation is not equal.
        return this.revision == nativeSelectionBounds.revision && this.documentGeneration == nativeSelectionBounds.documentGeneration;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order left, top, right, bottom, worldX, worldY, revision, with
        // each helper call receiving the running hash and 31; the hash of documentGeneration is
        // then added with no multiplier.
        int hash = Float.hashCode(this.left) * 31;
        int hashTop = HashUtils.hashFloat(this.top, hash, 31);
        int hashBottom = HashUtils.hashFloat(this.bottom, HashUtils.hashFloat(this.right, hashTop, 31), 31);
        return Long.hashCode(this.documentGeneration) + HashCombiner.hashLong(this.revision, HashCombiner.hashDouble(this.worldY, HashCombiner.hashDouble(this.worldX, hashBottom, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "NativeSelectionBounds(left=" + this.left + ", top=" + this.top + ", right=" + this.right
                + ", bottom=" + this.bottom + ", worldX=" + this.worldX + ", worldY=" + this.worldY
                + ", revision=" + this.revision + ", documentGeneration=" + this.documentGeneration + ")";
    }
}
