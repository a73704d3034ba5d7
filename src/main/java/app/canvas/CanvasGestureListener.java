package app.canvas;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;


/**
 * mode fixes at construction which view type is assumed. Double tap casts view to WebViewHost
 * only in mode 1, and scroll casts it to CanvasPreviewView only in mode 0. Any other pairing
 * throws ClassCastException.
 */
public final class CanvasGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final int mode;

    public final View view;

    public CanvasGestureListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                // Mode 1 consumes every double tap and only marks the selection as adjusted.
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                ((WebViewHost) this.view).selectionAdjusted = true;
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true for every mode is required. GestureDetector drops the rest of a gesture,
        // including scroll and double tap, when onDown returns false.
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.mode) {
            case 0:
                // e1 may be null from GestureDetector, so only the current event is checked.
                Intrinsics.checkNotNullParameter(e2, "current");
                CanvasPreviewView canvasPreviewView = (CanvasPreviewView) this.view;
                // Panning is ignored while a pinch zoom is running.
                if (!canvasPreviewView.scaleDetector.isInProgress()) {
                    // distanceX and distanceY are the previous position minus the current one.
                    // Subtracting them makes the content follow the finger, e.g. a finger moving
                    // 10 px right gives distanceX = -10 and offsetX grows by 10.
                    canvasPreviewView.offsetX -= distanceX;
                    canvasPreviewView.offsetY -= distanceY;
                    canvasPreviewView.invalidate();
                }
                // The scroll is consumed even when a pinch blocked the pan.
                return true;
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }
}
