package app.canvas;

import android.view.ScaleGestureDetector;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        q9.j_2.f(detector, "detector");
        return true;
    }
}
