/*
 * Holds the per-gesture fields the view reads between motion events; reset clears all four, while
 * reject keeps downTime, so later events of the same gesture can still be matched and dropped.
 */
package app.canvas;

/**
 * The view's touch state machine between events: the down time of the current gesture, the one
 * pointer that draws, and whether the gesture was rejected or turned into a multi-touch gesture.
 */
public final class TouchState {
    public Object downTime;
    public Object activePointer;
    public boolean rejected;
    public boolean multiTouch;

    public TouchState(int unused) {
    }

    /** Forgets the gesture; events of its down time are ignored afterwards. */
    public final void reset() {
        downTime = null;
        activePointer = null;
        rejected = false;
        multiTouch = false;
    }

    /**
     * Rejects the rest of the gesture: its later events are ignored until the next DOWN. A contact
     * that was drawing is canceled and the gesture restarts.
     */
    public final Decision reject() {
        // Read before the pointer is cleared, so the Decision can report whether a drawing contact
        // existed that the caller has to cancel.
        boolean hadActive = activePointer != null;
        activePointer = null;
        multiTouch = false;
        rejected = true;
        // Only the third argument, hadActive, varies; every rejection passes the same values for
        // the others.
        return new Decision(null, 0, hadActive, false, 11);
    }
}
