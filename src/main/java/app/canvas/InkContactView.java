/*
 * Immutable snapshot of an ink contact view: two generation counters, a surface epoch and a pixel
 * size. The constructor rejects out-of-range values, so every instance that exists holds valid
 * numbers. Equality, hashing and the NativeInkContactView(...) text form all cover the five
 * fields.
 */
package app.canvas;

import app.coroutine.HashUtils;
import app.util.HashCombiner;

public final class InkContactView {
    public final long generation;
    public final long cameraGeneration;
    public final long surfaceEpoch;
    public final int width;
    public final int height;

    public InkContactView(long generation, long cameraGeneration, long surfaceEpoch, int width, int height) {
        this.generation = generation;
        this.cameraGeneration = cameraGeneration;
        this.surfaceEpoch = surfaceEpoch;
        this.width = width;
        this.height = height;
        // Only cameraGeneration may be zero; generation, surfaceEpoch, width and height must be at
        // least 1. Example: (1, 0, 1, 640, 480) passes. Width 0 throws IllegalArgumentException
        // with the message "Failed requirement.", so the half-built object is never returned to
        // the caller.
        if (generation <= 0 || cameraGeneration < 0 || surfaceEpoch <= 0 || width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InkContactView)) {
            return false;
        }
        InkContactView view = (InkContactView) other;
        if (this.generation != view.generation) {
            return false;
        }
        if (this.cameraGeneration != view.cameraGeneration) {
            return false;
        }
        if (this.surfaceEpoch != view.surfaceEpoch) {
            return false;
        }
        if (this.width != view.width) {
            return false;
        }
        return this.height == view.height;
    }

    @Override
    public final int hashCode() {
        // The hash folds generation, cameraGeneration, surfaceEpoch and width in that order with
        // multiplier 31, then adds height's hash.
        int generationHash = Long.hashCode(this.generation) * 31;
        int cameraHash = HashCombiner.combineLong(this.cameraGeneration, generationHash, 31);
        int surfaceHash = HashCombiner.combineLong(this.surfaceEpoch, cameraHash, 31);
        int widthHash = HashUtils.combineInt(this.width, surfaceHash, 31);
        return Integer.hashCode(this.height) + widthHash;
    }

    @Override
    public final String toString() {
        return HashUtils.startFields("NativeInkContactView(generation=", this.generation, ", cameraGeneration=").append(this.cameraGeneration).append(", surfaceEpoch=").append(this.surfaceEpoch).append(", width=").append(this.width).append(", height=").append(this.height).append(")").toString();
    }
}
