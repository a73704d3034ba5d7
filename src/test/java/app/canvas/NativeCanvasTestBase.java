/*
 * Gives each subclass one activity, opened through open(), plus helpers that move time forward and
 * feed touches. frames advances the main looper 17 ms per step and sleeps briefly so the document
 * worker can finish. await repeats single frames until a condition holds, or fails with the state
 * and the UI dump. send builds single-pointer events, touch adds two frames after each one, and
 * drag and tap combine touches into gestures. open() must run before any other helper, because
 * they all read the activity field.
 */
package app.canvas;

import static org.junit.Assert.fail;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dalreto.canvas.NativeCanvasActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import standin.compose.ComposeTree;

/**
 * What the native canvas's job tests share: NativeCanvasActivity opened on a local canvas as the home
 * screen opens it, its view given a laid-out surface as the window would, and touches on that surface.
 */
public abstract class NativeCanvasTestBase {
    /**
     * Set by open() and null until then.
     */
    protected NativeCanvasActivity activity;

    /** The view-model factory would keep this test's Application for the next test class. */
    @After
    public void forgetTheViewModelFactory() {
        ReflectionHelpers.setStaticField(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    /** Opens the local canvas and gives its view a laid-out surface, as the window would. */
    protected void open() {
        // The view-model factory keeps the first test's Application; each test has its own.
        forgetTheViewModelFactory();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeCanvasActivity.class)
                .putExtra("native_project", "local")
                .putExtra("native_account_id", "local");
        activity = Robolectric.buildActivity(NativeCanvasActivity.class, intent).setup().get();
        await("document open", () -> state().documentReady);
        NativeCanvasView view = activity.canvasSession;
        // The 1000 x 800 layout matches the size handed to onSurfaceTextureAvailable below, so
        // touch coordinates and the surface agree.
        view.layout(0, 0, 1000, 800);
        SurfaceTexture texture = new SurfaceTexture(0);
        // The texture is written into TextureView's own surface field, so the view reports the
        // same surface that the callback is handed.
        ReflectionHelpers.setField(android.view.TextureView.class, view, "mSurface", texture);
        view.onSurfaceTextureAvailable(texture, 1000, 800);
        // A non-null backend in the UI state means the renderer has taken the surface; tests draw
        // only after this.
        await("renderer attached", () -> state().backend != null);
    }

    protected EditorUiState state() {
        return (EditorUiState) activity.getViewModel().uiState.getValue();
    }

    protected void frames(int n) {
        for (int i = 0; i < n; i++) {
            ComposeTree.settle();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void await(String what, BooleanSupplier condition) {
        // At most 300 rounds of one frame each before failing. That is at least 300 x 5 ms of real
        // sleep plus 300 x 17 ms of looper time.
        for (int i = 0; i < 300; i++) {
            frames(1);
            if (condition.getAsBoolean()) {
                // The screen recomposes with the state that met the condition before the next step.
                ComposeTree.settle();
                return;
            }
        }
        fail(what + " never happened: " + state() + "\n" + ComposeTree.dump(activity));
    }

    protected void touch(int action, long down, float x, float y, int tool) {
        send(action, down, x, y, tool);
        frames(2);
    }

    /** One touch event on the surface, with no frame after it. */
    protected void send(int action, long down, float x, float y, int tool) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[0].toolType = tool;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords()};
        coords[0].x = x;
        coords[0].y = y;
        coords[0].pressure = 0.5f;
        // The down time is the gesture's first event time and the event time is now. The event has
        // one pointer with id 0, pressure 0.5 and the given tool type.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 1, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        activity.canvasSession.dispatchTouchEvent(event);
        // The event is recycled right after dispatch, so the view must not keep the MotionEvent
        // object.
        event.recycle();
    }

    protected void drag(float x0, float y0, float x1, float y1, int tool) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, x0, y0, tool);
        // Four moves at quarter steps. For example, a drag from (300,500) to (600,550) passes x
        // 375, 450, 525, 600 and y 512.5, 525, 537.5, 550, then lifts at the end point.
        for (int i = 1; i <= 4; i++) {
            touch(MotionEvent.ACTION_MOVE, down, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, tool);
        }
        touch(MotionEvent.ACTION_UP, down, x1, y1, tool);
    }

    protected void drag(float x0, float y0, float x1, float y1) {
        drag(x0, y0, x1, y1, MotionEvent.TOOL_TYPE_FINGER);
    }

    protected void tap(float x, float y) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, x, y, MotionEvent.TOOL_TYPE_FINGER);
        touch(MotionEvent.ACTION_UP, down, x, y, MotionEvent.TOOL_TYPE_FINGER);
    }
}
