/*
 * Shows one bitmap inside the view, scaled uniformly and centred by fitBitmap, then drawn by
 * onDraw from the shared scale, offsetX and offsetY fields. Every touch event goes to a scale
 * detector and a gesture detector whose listeners receive this view, and a finger lift is also
 * reported as a click.
 */
package app.canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.dalreto.canvas.CanvasEditorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasPreviewView extends View {
    /**
     * Assigning this field neither refits nor redraws the view; fitBitmap does both, and onDraw
     * draws nothing while it is null.
     */
    public Bitmap bitmap;
    /**
     * Flag value 3 combines Paint.ANTI_ALIAS_FLAG and Paint.FILTER_BITMAP_FLAG, which smooths the
     * bitmap when it is scaled.
     */
    public final Paint paint = new Paint(3);
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public float scale = 1f;
    public float offsetX = 0f;
    public float offsetY = 0f;

    public CanvasPreviewView(CanvasEditorActivity context, int bgColor) {
        super(context);
        this.scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        this.gestureDetector = new GestureDetector(context, new CanvasGestureListener(this, 0));
        setBackgroundColor(bgColor);
        // 画布预览加载中 contentDescription，让读屏知道图片在加载
        setContentDescription("画布预览，图形正在加载");
    }

    public final void fitBitmap() {
        Bitmap bitmap = this.bitmap;
        // Before layout the view size is zero, which would give a scale of 0, so returning early
        // keeps the previous values.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;

        float scaleX = (float) getWidth() / bitmap.getWidth();
        float scaleY = (float) getHeight() / bitmap.getHeight();
        // Taking the smaller factor keeps the whole bitmap visible: a 200x200 bitmap in a 1000x500
        // view gives factors 5 and 2.5, so scale is 2.5.
        scale = Math.min(scaleX, scaleY);

        // Splits the leftover space evenly: in that example the drawn size is 500x500, so offsetX
        // is (1000 - 500) / 2 = 250 and offsetY is 0.
        offsetX = (getWidth() - bitmap.getWidth() * scale) / 2f;
        offsetY = (getHeight() - bitmap.getHeight() * scale) / 2f;

        invalidate();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Refits on every size change, so any scale and offsets set earlier are replaced.
        fitBitmap();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;

        float right = offsetX + bitmap.getWidth() * scale;
        float bottom = offsetY + bitmap.getHeight() * scale;
        RectF dest = new RectF(offsetX, offsetY, right, bottom);
        canvas.drawBitmap(bitmap, null, dest, paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        // Reporting ACTION_UP through performClick lets accessibility services see taps that the
        // detectors consume.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Returning true for every event keeps the rest of each gesture coming to this view.
        return true;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }
}
