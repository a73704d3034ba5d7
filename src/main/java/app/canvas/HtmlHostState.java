/*
 * Holds an immutable snapshot of one HTML host: its id, a publication epoch, active, visible and
 * pending flags, presentation and frame, an error text, ready and total counts, and ink lineage,
 * contact and admissions. Changes produce new instances through copy$default, whose bit mask
 * chooses which fields keep their current value. advanceEpoch builds on copy$default to step the
 * epoch and reset per-epoch data. matchesHostEpoch lets callers drop work that belongs to another
 * host or an older epoch. equals, hashCode and toString cover all thirteen fields.
 */
package app.canvas;

import app.coroutine.HashUtils;
import app.work.compat.CanvasConfig;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class HtmlHostState {
    public final String hostId;
    /**
     * advanceEpoch raises it by one and refuses to go past Long.MAX_VALUE, so stepping never wraps
     * it to a negative value.
     */
    public final long epoch;
    public final boolean active;
    public final CanvasConfig presentation;
    public final NativeHtmlFrame frame;
    public final boolean visible;
    public final boolean pending;
    public final String error;
    public final int readyCount;
    public final int totalCount;
    public final Long inkLineage;
    public final Long inkPublicationContact;
    /**
     * Must be non-null: the constructor and copy$default both check it, and hashCode calls its
     * hashCode without a null test.
     */
    public final Map inkAdmissions;

    public HtmlHostState(String hostId, long epoch, boolean active, CanvasConfig presentation, NativeHtmlFrame frame, boolean visible, boolean pending, String error, int readyCount, int totalCount, Long inkLineage, Long inkPublicationContact, Map inkAdmissions) {
        Intrinsics.checkNotNullParameter(inkAdmissions, "inkAdmissions");
        this.hostId = hostId;
        this.epoch = epoch;
        this.active = active;
        this.presentation = presentation;
        this.frame = frame;
        this.visible = visible;
        this.pending = pending;
        this.error = error;
        this.readyCount = readyCount;
        this.totalCount = totalCount;
        this.inkLineage = inkLineage;
        this.inkPublicationContact = inkPublicationContact;
        this.inkAdmissions = inkAdmissions;
    }

    // Each set bit in mask takes that field from the given state instead of from the argument.
    public static HtmlHostState copy$default(HtmlHostState htmlHostState, String newHostId, long newEpoch, boolean newActive, CanvasConfig newPresentation, NativeHtmlFrame newFrame, boolean newVisible, boolean newPending, String newError, int newReadyCount, int newTotalCount, Long newInkLineage, Long newInkPublicationContact, Map newInkAdmissions, int mask) {
        // Bit values follow field order: 1 hostId, 2 epoch, 4 active, 8 presentation, and so on up
        // to 4096 inkAdmissions. For example, mask 5 keeps hostId and active and takes the other
        // eleven fields from the arguments.
        String hostId = (mask & 1) != 0 ? htmlHostState.hostId : newHostId;
        long epoch = (mask & 2) != 0 ? htmlHostState.epoch : newEpoch;
        boolean active = (mask & 4) != 0 ? htmlHostState.active : newActive;
        CanvasConfig presentation = (mask & 8) != 0 ? htmlHostState.presentation : newPresentation;
        NativeHtmlFrame frame = (mask & 16) != 0 ? htmlHostState.frame : newFrame;
        boolean visible = (mask & 32) != 0 ? htmlHostState.visible : newVisible;
        boolean pending = (mask & 64) != 0 ? htmlHostState.pending : newPending;
        String error = (mask & 128) != 0 ? htmlHostState.error : newError;
        int readyCount = (mask & 256) != 0 ? htmlHostState.readyCount : newReadyCount;
        int totalCount = (mask & 512) != 0 ? htmlHostState.totalCount : newTotalCount;
        Long inkLineage = (mask & 1024) != 0 ? htmlHostState.inkLineage : newInkLineage;
        Long inkPublicationContact = (mask & 2048) != 0 ? htmlHostState.inkPublicationContact : newInkPublicationContact;
        Map inkAdmissions = (mask & 4096) != 0 ? htmlHostState.inkAdmissions : newInkAdmissions;
        Intrinsics.checkNotNullParameter(inkAdmissions, "inkAdmissions");
        return new HtmlHostState(hostId, epoch, active, presentation, frame, visible, pending, error, readyCount, totalCount, inkLineage, inkPublicationContact, inkAdmissions);
    }

    public static HtmlHostState advance$default(HtmlHostState htmlHostState, int mask) {
        // When mask bit 1 is clear, hideSurface is true; when it is set, hideSurface is false.
        // startInkAdmission is always false here.
        return htmlHostState.advanceEpoch((mask & 1) == 0, false);
    }

    public final boolean matchesHostEpoch(String hostId, long epoch) {
        // A null argument throws; a null stored hostId never matches a host, and an inactive state
        // matches nothing.
        Intrinsics.checkNotNullParameter(hostId, "host");
        return this.active && Intrinsics.areEqual(this.hostId, hostId) && this.epoch == epoch;
    }

    /** matchesHostEpoch under the name EditorUpdate calls. */
    public final boolean matches(String hostId, long epoch) {
        return matchesHostEpoch(hostId, epoch);
    }

    // Moves to the next epoch, keeping host id and active flag and clearing frame, ink state and admissions.
    public final HtmlHostState advanceEpoch(boolean hideSurface, boolean startInkAdmission) {
        long currentEpoch = this.epoch;
        // Checked before adding one, since Long.MAX_VALUE + 1 would wrap to Long.MIN_VALUE.
        if (currentEpoch >= Long.MAX_VALUE) {
            throw new IllegalStateException("HTML_PUBLICATION_EXHAUSTED");
        }
        // Take epoch 7, visible true, readyCount 3 and totalCount 5. With hideSurface false and
        // startInkAdmission true, the result has epoch 8, pending true, visible true, counts 3 and
        // 5, and presentation and error kept. With hideSurface true, presentation and error become
        // null, visible false and both counts 0. With both false, visible is false and readyCount
        // 0, but totalCount stays 5. The false passed for active is ignored because mask 5 keeps
        // it; frame, inkLineage and contact become null.
        return copy$default(this, null, currentEpoch + 1, false, hideSurface ? null : this.presentation, null, startInkAdmission && !hideSurface && this.visible, true, hideSurface ? null : this.error, (!startInkAdmission || hideSurface) ? 0 : this.readyCount, hideSurface ? 0 : this.totalCount, null, null, b9.v_2.f, 5);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HtmlHostState)) {
            return false;
        }
        HtmlHostState other = (HtmlHostState) o;
        // Fields are compared in declaration order; reference fields use null-safe
        // Intrinsics.areEqual, so two null errors count as equal.
        if (!Intrinsics.areEqual(this.hostId, other.hostId)) {
            return false;
        }
        if (this.epoch != other.epoch) {
            return false;
        }
        if (this.active != other.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presentation, other.presentation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frame, other.frame)) {
            return false;
        }
        if (this.visible != other.visible) {
            return false;
        }
        if (this.pending != other.pending) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (this.readyCount != other.readyCount) {
            return false;
        }
        if (this.totalCount != other.totalCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inkLineage, other.inkLineage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inkPublicationContact, other.inkPublicationContact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inkAdmissions, other.inkAdmissions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with factor 31, using 0 for a null hostId
        // and for each other null reference; every field that equals compares goes into the hash.
        int result = this.hostId == null ? 0 : this.hostId.hashCode();
        int withEpoch = HashCombiner.mixLong(this.epoch, result * 31, 31);
        int withActive = HashUtils.mixBoolean(withEpoch, 31, this.active);
        CanvasConfig canvasConfig = this.presentation;
        int withPresentation = ((canvasConfig == null ? 0 : canvasConfig.hashCode()) + withActive) * 31;
        NativeHtmlFrame nativeHtmlFrame = this.frame;
        int result2 = HashUtils.mixBoolean(HashUtils.mixBoolean((withPresentation + (nativeHtmlFrame == null ? 0 : nativeHtmlFrame.hashCode())) * 31, 31, this.visible), 31, this.pending);
        String err = this.error;
        int result3 = (result2 + (err == null ? 0 : err.hashCode())) * 31;
        int withReady = HashUtils.mixInt(this.readyCount, result3, 31);
        int withTotal = HashUtils.mixInt(this.totalCount, withReady, 31);
        Long lineage = this.inkLineage;
        int result4 = (withTotal + (lineage == null ? 0 : lineage.hashCode())) * 31;
        Long contact = this.inkPublicationContact;
        // inkAdmissions needs no null test because the constructor rejects null.
        return this.inkAdmissions.hashCode() + ((result4 + (contact != null ? contact.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is NativeHtmlHostState, not the class name.
        return "NativeHtmlHostState(hostId=" + this.hostId + ", epoch=" + this.epoch + ", active=" + this.active + ", presentation=" + this.presentation + ", frame=" + this.frame + ", visible=" + this.visible + ", pending=" + this.pending + ", error=" + this.error + ", readyCount=" + this.readyCount + ", totalCount=" + this.totalCount + ", inkLineage=" + this.inkLineage + ", inkPublicationContact=" + this.inkPublicationContact + ", inkAdmissions=" + this.inkAdmissions + ")";
    }
}
