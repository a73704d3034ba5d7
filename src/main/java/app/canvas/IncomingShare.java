/*
 * Holds the shared text, a list of image paths and a count of dropped images as an immutable value
 * with field-by-field equality, hashing and printing.
 */
package app.canvas;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Text and image paths received from a share. */
public final class IncomingShare {
    public final String text;

    public final List imagePaths;

    /**
     * Kept as a count only; the dropped images themselves are not stored.
     */
    public final int droppedImages;

    public IncomingShare(String text, List imagePaths, int droppedImages) {
        this.text = text;
        this.imagePaths = imagePaths;
        this.droppedImages = droppedImages;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingShare)) {
            return false;
        }
        IncomingShare incomingShare = (IncomingShare) obj;
        // equals compares text and imagePaths with a null-tolerant check and droppedImages by
        // value, so two shares are equal only when all three match.
        return Intrinsics.areEqual(this.text, incomingShare.text) && Intrinsics.areEqual(this.imagePaths, incomingShare.imagePaths) && this.droppedImages == incomingShare.droppedImages;
    }

    public final int hashCode() {
        // Combines the parts as (text hash × 31 + imagePaths hash) × 31 + droppedImages, and calls
        // hashCode directly on text and imagePaths, so both must be non-null for hashing.
        return Integer.hashCode(this.droppedImages) + ((this.imagePaths.hashCode() + (this.text.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("IncomingShare(text=");
        sb.append(this.text);
        sb.append(", imagePaths=");
        sb.append(this.imagePaths);
        sb.append(", droppedImages=");
        return r0.g_2.h(sb, this.droppedImages, ")");
    }
}
