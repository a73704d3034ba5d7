/*
 * Frame layout that limits drawing and new touch gestures to the rectangle from the origin to
 * canvasWidth by canvasHeight. dispatchDraw clips the children to that rectangle.
 * dispatchTouchEvent drops every event while touchEnabled is false.
 */
package app.canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;


public final class ClippedFrameLayout extends FrameLayout {
    public float canvasHeight;
    public float canvasWidth;
    public boolean touchEnabled;

    @Override // android.view.ViewGroup, android.view.View
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The save and restore pair around the clip keeps it from affecting anything drawn after
        // the children.
        int save = canvas.save();
        canvas.clipRect(0.0f, 0.0f, this.canvasWidth, this.canvasHeight);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override // android.view.ViewGroup
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (!this.touchEnabled) {
            return false;
        }
        // Only ACTION_DOWN (0) is tested, so later moves of an accepted gesture pass even outside
        // the rectangle. The right and bottom edges are exclusive: with width 100, a down at x=100
        // is rejected. NaN or infinite coordinates fail the magnitude checks. While either size is
        // 0, every down is rejected.
        if (motionEvent.getActionMasked() == 0) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            float width = this.canvasWidth;
            float height = this.canvasHeight;
            if (!((Math.abs(x) <= Float.MAX_VALUE) & (Math.abs(y) <= Float.MAX_VALUE) & (x >= 0.0f) & (y >= 0.0f) & (x < width) & (y < height))) {
                return false;
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public ClippedFrameLayout(Context context) {
        super(context);
    }
}
