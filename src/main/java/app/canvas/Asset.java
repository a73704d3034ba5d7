/*
 * Pairs a byte array with a MIME type string and builds equals, hashCode and toString from both
 * fields.
 */
package app.canvas;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class Asset {
    public final byte[] bytes;
    public final String mimeType;

    public Asset(String mimeType, byte[] bytes) {
        this.bytes = bytes;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Asset)) {
            return false;
        }
        Asset asset = (Asset) other;
        if (!Intrinsics.areEqual(this.bytes, asset.bytes) || !Intrinsics.areEqual(this.mimeType, asset.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is Arrays.hashCode of the bytes times 31 plus the MIME type's hash, so a null
        // mimeType throws NullPointerException here.
        return (Arrays.hashCode(this.bytes) * 31) + this.mimeType.hashCode();
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, so the string grows with the asset.
        return "Asset(bytes=" + Arrays.toString(this.bytes) + ", mime=" + this.mimeType + ")";
    }
}
