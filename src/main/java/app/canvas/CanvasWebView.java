/*
 * WebView subclass that runs drawCallback only after super.onDraw has returned.
 */
package app.canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

/** WebView that notifies an optional callback after each draw. */
public final class CanvasWebView extends WebView {
    public b1.k1_2 drawCallback;

    @Override
    public final void onDraw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The field is read once into a local, so the null check and the call use the same value.
        final b1.k1_2 drawCallback = this.drawCallback;
        if (drawCallback != null) {
            drawCallback.invoke();
        }
    }

    public CanvasWebView(Context context) {
        super(context);
    }
}
