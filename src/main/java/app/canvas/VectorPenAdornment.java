/*
 * Immutable description of the vector pen overlay. It holds the anchor list, the selected anchor
 * index, whether the path would close, the cursor point, the dot and handle radii, an optional
 * preview, and whether a contact is active. Besides equality, hashing and a text form over all
 * eight fields, it exposes three extra getters that drawing code reads. The radii are compared
 * through Float.compare.
 */
package app.canvas;

import app.coroutine.HashUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class VectorPenAdornment {
    public final ArrayList<ConnectorAnchor> anchors;
    public final Integer selected;
    public final boolean wouldClose;
    public final CanvasPoint cursor;
    public final float pointRadius;
    public final float handleRadius;
    public final Preview preview;
    public final boolean contactActive;

    /**
     * The anchor list is stored by reference, and its contents take part in equals and hashCode.
     */
    public VectorPenAdornment(ArrayList anchors, Integer selected, boolean wouldClose, CanvasPoint cursor, float pointRadius, float handleRadius, Preview preview, boolean contactActive) {
        this.anchors = anchors;
        this.selected = selected;
        this.wouldClose = wouldClose;
        this.cursor = cursor;
        this.pointRadius = pointRadius;
        this.handleRadius = handleRadius;
        this.preview = preview;
        this.contactActive = contactActive;
    }

    // The names the adornment's drawing (MultiLambda kind 25) reads: the selected anchor's index,
    // the anchor dot radius, and whether the first anchor is ringed because a tap would close the path.
    public final Integer getSelectedIndex() {
        return this.selected;
    }

    public final float getAnchorRadius() {
        return this.pointRadius;
    }

    public final boolean getHighlightFirstAnchor() {
        return this.wouldClose;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VectorPenAdornment) {
            VectorPenAdornment vectorPenAdornment = (VectorPenAdornment) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            // selected and preview may be null, but anchors and cursor are dereferenced directly.
            if (this.anchors.equals(vectorPenAdornment.anchors) && Intrinsics.areEqual(this.selected, vectorPenAdornment.selected) && this.wouldClose == vectorPenAdornment.wouldClose && this.cursor.equals(vectorPenAdornment.cursor) && Float.compare(this.pointRadius, vectorPenAdornment.pointRadius) == 0 && Float.compare(this.handleRadius, vectorPenAdornment.handleRadius) == 0 && Intrinsics.areEqual(this.preview, vectorPenAdornment.preview) && this.contactActive == vectorPenAdornment.contactActive) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.anchors.hashCode() * 31;
        Integer num = this.selected;
        // The hash folds anchors, selected (0 when null), wouldClose, cursor, pointRadius,
        // handleRadius, preview (0 when null) and contactActive in that order, multiplying by 31
        // between steps.
        int cursorHash = (this.cursor.hashCode() + HashUtils.mixBoolean((hashCode + (num == null ? 0 : num.hashCode())) * 31, 31, this.wouldClose)) * 31;
        Preview preview = this.preview;
        return Boolean.hashCode(this.contactActive) + ((HashUtils.mixFloat(this.handleRadius, HashUtils.mixFloat(this.pointRadius, cursorHash, 31), 31) + (preview == null ? 0 : preview.hashCode())) * 31);
    }

    public final String toString() {
        return "NativeVectorPenAdornment(anchors=" + this.anchors + ", selected=" + this.selected + ", wouldClose=" + this.wouldClose + ", cursor=" + this.cursor + ", pointRadius=" + this.pointRadius + ", handleRadius=" + this.handleRadius + ", preview=" + this.preview + ", contactActive=" + this.contactActive + ")";
    }
}
