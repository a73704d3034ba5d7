/*
 * A posted task that fails a LoadingView slot with a timeout code when the request it captured is
 * still outstanding. The constructor used sets mode: the (slot, token, host) form makes a
 * draw-timeout check and the (host, slot, token) form a layout-timeout check. Both checks confirm
 * the slot is still current on the host before calling failSlot.
 */
package app.canvas;

import android.view.View;

public final class TimeoutRunnable implements Runnable {
    public final int mode;
    public final LoadingView host;
    public final MountState slot;
    public final PlacementRequest timeoutToken;

    /** Draw timeout for the given slot. */
    public TimeoutRunnable(MountState slot, PlacementRequest timeoutToken, LoadingView host) {
        this.mode = 0;
        this.slot = slot;
        this.timeoutToken = timeoutToken;
        this.host = host;
    }

    /** Layout timeout for the given slot. */
    public TimeoutRunnable(LoadingView host, MountState slot, PlacementRequest timeoutToken) {
        this.mode = 1;
        this.host = host;
        this.slot = slot;
        this.timeoutToken = timeoutToken;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MountState slot = this.slot;
                PlacementRequest focusNode = slot.focusNode;
                PlacementRequest layoutRequest = this.timeoutToken;
                // Identity comparison: if the slot's focusNode has changed since this task was
                // posted, the draw check does nothing.
                if (focusNode == layoutRequest) {
                    // Both references are cleared as soon as the token matches, before the
                    // visibility checks, so a draw that will not be reported still stops being
                    // pending.
                    slot.activeNode = null;
                    slot.focusNode = null;
                    LoadingView host = this.host;
                    // The failure is reported only when all five conditions hold: the slot is
                    // current, the host is visible to the user, the slot's current state and
                    // options are visible, and the builder grants the request.
                    if (host.isCurrent(slot) && host.visibleToUser && slot.current.visible
                            && slot.options.getVisibility() == View.VISIBLE && slot.builder.isGranted(layoutRequest)) {
                        host.failSlot(slot, "HTML_DRAW_TIMEOUT");
                    }
                }
                return;
            }
            default: {
                LoadingView host = this.host;
                MountState slot = this.slot;
                // The layout check does not compare focusNode; it relies on builder.isActive for
                // the token and clears lastNode only when it is about to fail the slot.
                if (host.isCurrent(slot) && slot.builder.isActive(this.timeoutToken)) {
                    slot.lastNode = null;
                    host.failSlot(slot, "HTML_LAYOUT_TIMEOUT");
                }
                return;
            }
        }
    }
}
