/*
 * Deferred UI step that, when run, reports a failure or a warning message against a loading slot,
 * but only if the view still treats that slot as current.
 */
package app.canvas;

import app.core.ActionContext;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredSlotUpdate implements Runnable {
    public final LoadingView view;
    public final ActionContext slotRef;
    public final boolean failed;
    public final String message;

    public DeferredSlotUpdate(LoadingView view, ActionContext slotRef, boolean failed, String message) {
        this.view = view;
        this.slotRef = slotRef;
        this.failed = failed;
        this.message = message;
    }

    public final void run() {
        // The slot is read from slotRef.f at run time, not at construction, so whatever was
        // assigned by then is used; a null slot throws UninitializedPropertyAccessException naming
        // "slot".
        Object element = this.slotRef.f;
        if (element != null) {
            // A slot that is no longer current is dropped silently, so a late run cannot touch a
            // newer slot.
            if (this.view.isCurrent((MountState) element)) {
                // failed picks failSlot; otherwise the same message goes to reportWarning.
                if (this.failed) {
                    Object slot = this.slotRef.f;
                    if (slot != null) {
                        this.view.failSlot((MountState) slot, this.message);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("slot");
                        throw null;
                    }
                } else {
                    Object slot = this.slotRef.f;
                    if (slot != null) {
                        this.view.reportWarning((MountState) slot, this.message);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("slot");
                        throw null;
                    }
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("slot");
        throw null;
    }
}
