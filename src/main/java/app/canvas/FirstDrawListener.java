/*
 * Draw listener that acts on the first frame only: it logs the milliseconds since the activity's
 * openedAt under tag CanvasStartup, then posts an ActionRunnable with mode 1 to the view.
 */
package app.canvas;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.dalreto.canvas.CanvasEditorActivity;

import app.work.ActionRunnable;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final CanvasEditorActivity activity;
    public final FrameLayout view;
    public final String label;
    public boolean drawn;

    public FirstDrawListener(CanvasEditorActivity activity, FrameLayout view, String label) {
        this.activity = activity;
        this.view = view;
        this.label = label;
    }

    public final void onDraw() {
        // This method never unregisters the listener, so drawn is what turns later onDraw calls
        // into no-ops.
        if (this.drawn) return;
        this.drawn = true;
        long elapsed = SystemClock.elapsedRealtime();
        Log.i("CanvasStartup", "native_surface_draw_ms=" + (elapsed - this.activity.openedAt));
        // View.post queues the follow-up on the UI thread rather than running it inside the draw
        // pass.
        this.view.post(new ActionRunnable(this.view, this, this.activity, this.label, 1));
    }
}
