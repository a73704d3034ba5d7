/*
 * Immutable value key that identifies one canvas view by host, document, page, surface, camera,
 * two generation counters, pixel size and viewport epoch. Two keys are equal only when all ten
 * fields match, and hashCode folds the same ten fields, so the key behaves consistently as a key
 * in hash-based maps and sets.
 */
package app.canvas;

import hashing.HashCombiner;
import app.coroutine.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasViewKey {
    public final String host;
    public final long document;
    public final String page;
    public final long surface;
    public final String camera;
    public final long cameraGeneration;
    public final long viewGeneration;
    public final int width;
    public final int height;
    public final long viewportEpoch;

    /**
     * host and camera are checked for null and throw at construction; page is stored without a
     * check, so it may be null.
     */
    public CanvasViewKey(String host, long document, String page, long surface, String camera,
                         long cameraGeneration, long viewGeneration, int width, int height,
                         long viewportEpoch) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.host = host;
        this.document = document;
        this.page = page;
        this.surface = surface;
        this.camera = camera;
        this.cameraGeneration = cameraGeneration;
        this.viewGeneration = viewGeneration;
        this.width = width;
        this.height = height;
        this.viewportEpoch = viewportEpoch;
    }

    /**
     * Strings go through Intrinsics.areEqual, which tolerates a null page on either side; numeric
     * fields compare with ==, so any bump of a generation counter or of the epoch yields a
     * different key.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CanvasViewKey)) return false;
        CanvasViewKey other = (CanvasViewKey) o;
        if (!Intrinsics.areEqual(host, other.host)) return false;
        if (document != other.document) return false;
        if (!Intrinsics.areEqual(page, other.page)) return false;
        if (surface != other.surface) return false;
        if (!Intrinsics.areEqual(camera, other.camera)) return false;
        if (cameraGeneration != other.cameraGeneration) return false;
        if (viewGeneration != other.viewGeneration) return false;
        if (width != other.width) return false;
        if (height != other.height) return false;
        return viewportEpoch == other.viewportEpoch;
    }

    /**
     * Folds the fields into a running value in declaration order, passing 31 to each helper; the
     * last field, viewportEpoch, is added to the accumulated value without a further multiply.
     */
    public final int hashCode() {
        int result = host.hashCode() * 31;
        int withPage = HashCombiner.hashString(HashCombiner.hashLong(document, result, 31), page, 31);
        int withCamera = HashCombiner.hashString(HashCombiner.hashLong(surface, withPage, 31), camera, 31);
        int withCameraGeneration = HashCombiner.hashLong(cameraGeneration, withCamera, 31);
        int withViewGeneration = HashCombiner.hashLong(viewGeneration, withCameraGeneration, 31);
        int withWidth = HashUtils.hashInt(width, withViewGeneration, 31);
        int withHeight = HashUtils.hashInt(height, withWidth, 31);
        return Long.hashCode(viewportEpoch) + withHeight;
    }

    public final String toString() {
        return "Owner(host=" + host + ", document=" + document + ", page=" + page +
                ", surface=" + surface + ", camera=" + camera +
                ", cameraGeneration=" + cameraGeneration +
                ", viewGeneration=" + viewGeneration + ", width=" + width +
                ", height=" + height + ", viewportEpoch=" + viewportEpoch + ")";
    }
}
