// Stand-in for R8-merged classes under the name app.gesture.GestureTracker. Here: Compose's
// PathBuilder (e2.PathBuilder); made with a value it is Play Core's instance provider (bg).
package app.gesture;

public class GestureTracker extends e2.PathBuilder implements h8.f_2 {
    // bg: Play Core's instance provider: b() gives instance, the value it was made with.
    public Object instance;

    public GestureTracker(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object b() {
        return instance;
    }

    // nview: the native canvas session's initial camera fit (the app's own part of the merged class).
    /** The pending initial fit of a newly shown document: a HeaderReader (camera generation, PageOwner), or null. */
    public Object pendingFit;

    /** Drops the pending initial fit (an import centres the viewport itself). */
    public synchronized void B() {
        pendingFit = null;
    }

    /** The fit attempt may still be applied: it is for the pending fit, the same camera owner and camera generation. */
    public boolean isStillValid(FitAttempt attempt, app.canvas.NativeCameraOwner owner, app.canvas.NativeCameraSnapshot camera) {
        return pendingFit != null && pendingFit == attempt.pending() && owner.equals(attempt.owner())
                && ((app.canvas.NativeCameraSnapshot) attempt.snapshot()).generation == camera.generation;
    }

    /** Drops the pending fit if it is the attempt's; true when it was. */
    public synchronized boolean clearIfPending(FitAttempt attempt) {
        if (pendingFit != null && pendingFit == attempt.pending()) {
            pendingFit = null;
            return true;
        }
        return false;
    }

    /** An initial camera fit attempt (app.work.compat.CanvasConfig's): its pending fit, owner and camera snapshot. */
    public interface FitAttempt {
        Object pending();

        Object owner();

        Object snapshot();
    }

    /** PathBuilder (made with 4). */
    public GestureTracker(int kind) {
    }

    /** PathBuilder.lineToRelative under the name some icon builders call it. */
    public e2.PathBuilder relativeLineTo(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    /** PathBuilder.verticalLineToRelative under the name some icon builders call it. */
    public e2.PathBuilder relativeVerticalLineTo(float dy) {
        return verticalLineToRelative(dy);
    }
}
