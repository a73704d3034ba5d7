/*
 * Immutable value holding a DragPhase, a pointer id and three flags. One constructor fills unset
 * arguments from a bit mask, and the other takes every field as given. equals, hashCode and
 * toString all cover the same five fields, so two decisions with equal values compare equal and
 * hash alike.
 */
package app.canvas;

import app.coroutine.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Decision {
    public final DragPhase phase;
    public final int pointerId;
    public final boolean cancelPrevious;
    public final boolean scale;
    public final boolean resetScale;

    // defaults: bit 1 phase, 2 pointerId, 4 cancelPrevious, 8 scale; resetScale is set unless bit 16 is present
    public Decision(DragPhase phase, int pointerId, boolean cancelPrevious, boolean scale, int mask) {
        // Worked example: mask 3 gives phase NONE and pointerId -1, keeps the passed
        // cancelPrevious and scale, and sets resetScale to true because bit 16 is clear.
        DragPhase resolvedPhase = (mask & 1) != 0 ? DragPhase.NONE : phase;
        int resolvedPointerId = (mask & 2) != 0 ? -1 : pointerId;
        boolean resolvedCancelPrevious = (mask & 4) != 0 ? false : cancelPrevious;
        boolean resolvedScale = (mask & 8) != 0 ? false : scale;
        boolean resolvedResetScale = (mask & 16) == 0;
        // The check runs on the resolved phase, so with bit 1 set a null phase argument is
        // accepted and replaced by NONE.
        Intrinsics.checkNotNullParameter(resolvedPhase, "phase");
        this.phase = resolvedPhase;
        this.pointerId = resolvedPointerId;
        this.cancelPrevious = resolvedCancelPrevious;
        this.scale = resolvedScale;
        this.resetScale = resolvedResetScale;
    }

    /**
     * Takes every field as given, including resetScale, with no mask defaults.
     */
    public Decision(DragPhase phase, int pointerId, boolean cancelPrevious, boolean scale, boolean resetScale) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.phase = phase;
        this.pointerId = pointerId;
        this.cancelPrevious = cancelPrevious;
        this.scale = scale;
        this.resetScale = resetScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Decision)) {
            return false;
        }
        Decision decision = (Decision) other;
        if (this.phase != decision.phase) {
            return false;
        }
        if (this.pointerId != decision.pointerId) {
            return false;
        }
        if (this.cancelPrevious != decision.cancelPrevious) {
            return false;
        }
        if (this.scale != decision.scale) {
            return false;
        }
        return this.resetScale == decision.resetScale;
    }

    @Override
    public final int hashCode() {
        // Starts from the phase hash times 31, folds in pointerId, cancelPrevious and scale
        // through HashUtils with multiplier 31, then adds the resetScale hash; it reads the same
        // fields equals compares.
        int result = this.phase.hashCode() * 31;
        int combined = HashUtils.hashBoolean(
                HashUtils.hashBoolean(HashUtils.hashInt(this.pointerId, result, 31), 31, this.cancelPrevious), 31,
                this.scale);
        return Boolean.hashCode(this.resetScale) + combined;
    }

    @Override
    public final String toString() {
        return "Decision(phase=" + this.phase + ", pointerId=" + this.pointerId + ", cancelPrevious="
                + this.cancelPrevious + ", scale=" + this.scale + ", resetScale=" + this.resetScale + ")";
    }
}
