/*
 * Immutable snapshot of input state: the source, the latest stylus action, the stylus press
 * sample, a deadline that may be null, and whether a touch is active.
 */
package app.canvas;

import j6.c_2;

public final class SessionSnapshot {
    public final j6.c_2 source;
    public final PointerAction stylusLatest;
    public final PointerSample stylusPressed;
    public final Long deadlineMs;
    public final boolean activeTouch;

    public SessionSnapshot(j6.c_2 source, PointerAction pointerAction, PointerSample pointerSample, Long l, boolean z) {
        this.source = source;
        this.stylusLatest = pointerAction;
        this.stylusPressed = pointerSample;
        this.deadlineMs = l;
        this.activeTouch = z;
    }
}
