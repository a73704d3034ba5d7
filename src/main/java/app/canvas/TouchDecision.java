package app.canvas;

/**
 * What the view's touch state machine decided for one event: the stroke phase (NONE when the event
 * does nothing to the stroke), the pointer it applies to, whether the stroke in progress is
 * canceled, whether the scale and gesture detectors see the event, and whether the gesture restarts.
 */
public final class TouchDecision {
    public final StrokePhase phase;
    public final int pointerId;
    public final boolean cancelStroke;
    public final boolean allowGestures;
    public final boolean restartGesture;

    public TouchDecision(StrokePhase phase, int pointerId, boolean cancelStroke, boolean allowGestures, boolean restartGesture) {
        this.phase = phase == null ? StrokePhase.NONE : phase;
        this.pointerId = pointerId;
        this.cancelStroke = cancelStroke;
        this.allowGestures = allowGestures;
        this.restartGesture = restartGesture;
    }

    /**
     * Defaults form: a set bit in mask gives that argument its default (1 phase NONE, 2 pointer 0,
     * 4 no cancel, 8 no gestures, 16 no restart). A clear bit 16 means the restart was asked for.
     */
    public TouchDecision(StrokePhase phase, int pointerId, boolean cancelStroke, boolean allowGestures, int mask) {
        this((mask & 1) != 0 ? StrokePhase.NONE : phase, (mask & 2) != 0 ? 0 : pointerId, (mask & 4) == 0 && cancelStroke,
                (mask & 8) == 0 && allowGestures, (mask & 16) == 0);
    }

    @Override
    public final String toString() {
        return "TouchDecision(phase=" + phase + ", pointerId=" + pointerId + ", cancelStroke=" + cancelStroke
                + ", allowGestures=" + allowGestures + ", restartGesture=" + restartGesture + ")";
    }
}
