/*
 * Two unrelated groups of mutable fields share one class, each used by its own callers, and only
 * finish has logic. It releases the gate by reference, so a finish from an older check cannot
 * clear a gate that a newer check has taken.
 */
package app.canvas;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Small mutable records in one class. As BackgroundTintHelper's tint info (AppCompat's TintInfo):
 * a tint list and a tint mode, each with a flag saying whether it is set; l.o_2.c applies them.
 */
public final class SessionCache {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTint;
    public boolean hasMode;

    /** Everything unset; the argument only picks the constructor. */
    public SessionCache(int marker) {
    }

    // As UpdateViewModel's update-check gate (MainActivity.onStart, startCheck, UpdateCheckCoroutine):
    // active while the activity is started, closed once the view model is cleared, current the token
    // (an InkCodec) of the check that owns the gate, completion the last finished check (a Completion).
    public boolean active;
    public boolean closed;
    /**
     * Null until set; finish puts it back to null.
     */
    public Object current;
    public Object completion;

    /**
     * Ends the check that owns the gate: the gate is free again and its time and outcome are kept
     * for onStart's wait (6 h after a success, 15 min after a failure). A check that no longer owns
     * the gate changes nothing.
     */
    public final void finish(Object owner, long atMillis, boolean succeeded) {
        // Compares identity, not equals: a stale owner whose token equals the new one's still
        // leaves the gate alone.
        if (this.current == owner) {
            this.current = null;
            // Replaces the earlier completion, so only the latest finished check is kept.
            this.completion = new Completion(atMillis, succeeded);
        }
    }
}
