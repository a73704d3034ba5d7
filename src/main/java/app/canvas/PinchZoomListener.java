package app.canvas;

import android.view.ScaleGestureDetector;
import kotlin.jvm.internal.Intrinsics;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        return true;
    }
}
