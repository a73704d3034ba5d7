/*
 * Value object describing one frame by owner key, stamp and camera text, camera generation, pixel
 * size and viewport epoch. The constructor rejects null for the three strings. equals, hashCode
 * and toString each cover all seven fields, so two frames are equal only when every field matches.
 */
package app.canvas;

import app.coroutine.HashUtils;
import app.hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class NativeHtmlFrame {
    public final String ownerKey;
    public final String stamp;
    public final String camera;
    public final long cameraGeneration;
    public final int width;
    public final int height;
    public final long viewportEpoch;

    public NativeHtmlFrame(String ownerKey, String stamp, String camera, long cameraGeneration, int width, int height, long viewportEpoch) {
        // Each of the three checks throws on null before any assignment, so ownerKey, stamp and
        // camera are always set on a built instance.
        Intrinsics.checkNotNullParameter(ownerKey, "ownerKey");
        Intrinsics.checkNotNullParameter(stamp, "stamp");
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.ownerKey = ownerKey;
        this.stamp = stamp;
        this.camera = camera;
        this.cameraGeneration = cameraGeneration;
        this.width = width;
        this.height = height;
        this.viewportEpoch = viewportEpoch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeHtmlFrame)) {
            return false;
        }
        NativeHtmlFrame nativeHtmlFrame = (NativeHtmlFrame) obj;
        // Strings compare by content through areEqual; numbers compare with ==.
        return Intrinsics.areEqual(this.ownerKey, nativeHtmlFrame.ownerKey) && Intrinsics.areEqual(this.stamp, nativeHtmlFrame.stamp) && Intrinsics.areEqual(this.camera, nativeHtmlFrame.camera) && this.cameraGeneration == nativeHtmlFrame.cameraGeneration && this.width == nativeHtmlFrame.width && this.height == nativeHtmlFrame.height && this.viewportEpoch == nativeHtmlFrame.viewportEpoch;
    }

    /**
     * Starts from ownerKey.hashCode() times 31, which cannot meet a null because the constructor
     * refused one. It then folds stamp, camera, cameraGeneration, width and height with factor 31
     * and adds viewportEpoch's hash last.
     */
    public final int hashCode() {
        int keyHash = HashCombiner.combineString(HashCombiner.combineString(this.ownerKey.hashCode() * 31, this.stamp, 31), this.camera, 31);
        long generation = this.cameraGeneration;
        int generationHash = HashCombiner.combineLong(generation, keyHash, 31);
        return Long.hashCode(this.viewportEpoch) + HashUtils.combineInt(this.height, HashUtils.combineInt(this.width, generationHash, 31), 31);
    }

    /**
     * startBuilder writes the prefix with ownerKey and stamp, and the appends add the other five
     * fields in declaration order.
     */
    public final String toString() {
        String ownerKeyValue = this.ownerKey;
        String stampValue = this.stamp;
        String cameraValue = this.camera;
        long generation = this.cameraGeneration;
        int widthValue = this.width;
        int heightValue = this.height;
        long viewport = this.viewportEpoch;
        StringBuilder sb = HashCombiner.startBuilder("NativeHtmlFrame(ownerKey=", ownerKeyValue, ", stamp=", stampValue, ", camera=");
        sb.append(cameraValue);
        sb.append(", cameraGeneration=");
        sb.append(generation);
        sb.append(", width=");
        sb.append(widthValue);
        sb.append(", height=");
        sb.append(heightValue);
        sb.append(", viewportEpoch=");
        sb.append(viewport);
        sb.append(")");
        return sb.toString();
    }
}
