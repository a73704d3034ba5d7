/*
 * An immutable value class: equals, hashCode and toString cover all four fields, so two receipts
 * for the same frame and token still differ when their preview sequence or revision differ.
 */
package app.canvas;

import java.util.Objects;

/**
 * What an ink frame's present reported: the frame, the stroke's gesture token, and the full-preview
 * sequence or canonical revision it showed (null when not that kind of frame).
 */
public final class PresentReceipt {
    public final long frameId;
    public final long gestureToken;
    /**
     * Boxed so that it can be null; equals uses Objects.equals, so two nulls match and a null
     * never equals a number.
     */
    public final Long fullPreviewSequence;
    public final Long canonicalRevision;

    public PresentReceipt(long frameId, long gestureToken, Long fullPreviewSequence, Long canonicalRevision) {
        this.frameId = frameId;
        this.gestureToken = gestureToken;
        this.fullPreviewSequence = fullPreviewSequence;
        this.canonicalRevision = canonicalRevision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PresentReceipt receipt && frameId == receipt.frameId && gestureToken == receipt.gestureToken
                && Objects.equals(fullPreviewSequence, receipt.fullPreviewSequence) && Objects.equals(canonicalRevision, receipt.canonicalRevision);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: Objects.hash boxes the longs and hashes a null Long as 0.
        return Objects.hash(frameId, gestureToken, fullPreviewSequence, canonicalRevision);
    }

    @Override
    public final String toString() {
        return "PresentReceipt(frameId=" + frameId + ", gestureToken=" + gestureToken + ", fullPreviewSequence=" + fullPreviewSequence
                + ", canonicalRevision=" + canonicalRevision + ")";
    }
}
