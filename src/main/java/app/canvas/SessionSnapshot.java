package app.canvas;

import app.work.compat.TaggedHolder;

/**
 * Fields are stored as given, with no null checks. deadlineMs is a boxed Long and can be null.
 */
public final class SessionSnapshot {
    public final TaggedHolder source;
    public final PointerAction stylusLatest;
    public final PointerSample stylusPressed;
    public final Long deadlineMs;
    public final boolean activeTouch;

    public SessionSnapshot(TaggedHolder source, PointerAction pointerAction, PointerSample pointerSample, Long l, boolean z) {
        this.source = source;
        this.stylusLatest = pointerAction;
        this.stylusPressed = pointerSample;
        this.deadlineMs = l;
        this.activeTouch = z;
    }
}
