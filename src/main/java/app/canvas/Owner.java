/*
 * Immutable snapshot of a NativeInputOwner together with the surface, viewport epoch, width,
 * height, css-to-physical scale and camera it was taken with. Two snapshots match only when all
 * seven fields match.
 */
package app.canvas;

import app.coroutine.HashUtils;
import app.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

/** Value snapshot of an input owner with its surface, viewport epoch, size, scale and camera. */
public final class Owner {
    public final NativeInputOwner input;
    public final long surface;
    public final long viewportEpoch;
    public final int width;
    public final int height;
    public final double cssToPhysical;
    public final NativeCameraSnapshot camera;

    public Owner(
        final NativeInputOwner input,
        final long surface,
        final long viewportEpoch,
        final int width,
        final int height,
        final double cssToPhysical,
        final NativeCameraSnapshot camera
    ) {
        this.input = input;
        this.surface = surface;
        this.viewportEpoch = viewportEpoch;
        this.width = width;
        this.height = height;
        this.cssToPhysical = cssToPhysical;
        this.camera = camera;
    }

    @Override
    public final boolean equals(final Object a) {
        if (this == a) {
            return true;
        }
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==; input
        // and camera are compared through the null-tolerant areEqual.
        if (!(a instanceof Owner)
            || !Intrinsics.areEqual(input, ((Owner) a).input)
            || surface != ((Owner) a).surface
            || viewportEpoch != ((Owner) a).viewportEpoch
            || width != ((Owner) a).width
            || height != ((Owner) a).height
            || Double.compare(cssToPhysical, ((Owner) a).cssToPhysical) != 0
            || !Intrinsics.areEqual(camera, ((Owner) a).camera)
        ) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31 through the helper calls, with
        // camera added last. input.hashCode and camera.hashCode are called directly, so both must
        // be non-null here, even though equals tolerates null.
        int result = input.hashCode() * 31;
        result = HashCombiner.hashLong(surface, result, 31);
        result = HashCombiner.hashLong(viewportEpoch, result, 31);
        result = HashUtils.hashInt(width, result, 31);
        result = HashUtils.hashInt(height, result, 31);
        result = HashCombiner.hashDouble(cssToPhysical, result, 31);
        return camera.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Owner(input=" + input + ", surface=" + surface + ", viewportEpoch=" + viewportEpoch
            + ", width=" + width
            + ", height=" + height
            + ", cssToPhysical=" + cssToPhysical
            + ", camera=" + camera + ")";
    }
}
