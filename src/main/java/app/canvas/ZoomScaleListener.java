/*
 * Pinch handler that zooms a canvas preview view around the gesture's focus point, keeping the
 * scale within fixed limits.
 */
package app.canvas;

import android.view.ScaleGestureDetector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CanvasPreviewView view;

    public ZoomScaleListener(CanvasPreviewView canvasPreviewView) {
        this.view = canvasPreviewView;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        CanvasPreviewView canvasPreviewView = this.view;
        float scale = canvasPreviewView.scale;
        // The new scale is clamped to the range 0.1 to 20. For example, scale 19 with factor 1.2
        // gives 22.8, which is clamped to 20, so the ratio becomes 20/19 rather than 1.2.
        float clamped = RangesKt.coerceIn(scaleGestureDetector.getScaleFactor() * scale, 0.1f, 20.0f);
        float ratio = clamped / canvasPreviewView.scale;
        // The offsets move so the content under the focus stays in place: newOffset = focus −
        // (focus − offset) × ratio. For example, focus 100, offset 0 and ratio 2 give an offset of
        // −100.
        canvasPreviewView.offsetX = scaleGestureDetector.getFocusX() - ((scaleGestureDetector.getFocusX() - canvasPreviewView.offsetX) * ratio);
        canvasPreviewView.offsetY = scaleGestureDetector.getFocusY() - ((scaleGestureDetector.getFocusY() - canvasPreviewView.offsetY) * ratio);
        canvasPreviewView.scale = clamped;
        canvasPreviewView.invalidate();
        // Returning true tells the detector the event was handled, so the next scale factor is
        // measured from this step.
        return true;
    }
}
