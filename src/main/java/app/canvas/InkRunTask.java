/*
 * Runs one native ink job as a Runnable and hands its outcome to a NativeRenderer reached only
 * through a weak reference. The commit flag picks the full SpatialInkNative run or the
 * SpatialInkRenderNative preview run for the same task id. Any Throwable is converted by ua.g_2.m
 * and delivered in place of a result. If the renderer is still reachable and not closed, a
 * Completion2 is queued on it; otherwise the native task is closed.
 */
package app.canvas;

import com.dalreto.canvas.SpatialInkNative;
import com.dalreto.canvas.SpatialInkRenderNative;
import com.dalreto.canvas.SpatialNative;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InkRunTask implements Runnable {
    public final InkCodec session;
    /**
     * Weak, so a pending task does not keep the renderer reachable; get() returns null once it has
     * been collected.
     */
    public final WeakReference holderRef;
    public final boolean commit;
    public final long taskId;
    public final StrokeSession listener;

    public InkRunTask(InkCodec session, NativeRenderer owner, WeakReference holderRef, boolean commit, long taskId, StrokeSession listener) {
        this.session = session;
        this.holderRef = holderRef;
        this.commit = commit;
        this.taskId = taskId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Object result = null;
        if (this.session != null) {
            System.nanoTime();
        }

        try {
            boolean commit = this.commit;
            long taskId = this.taskId;
            if (commit) {
                result = SpatialNative.INSTANCE.result(SpatialInkNative.run(taskId));
            } else {
                result = SpatialNative.INSTANCE.result(SpatialInkRenderNative.previewRun(taskId));
            }
        } catch (Throwable err) {
            result = ua.g_2.m(err);
        } finally {
            if (this.session != null) {
                System.nanoTime();
            }

        }

        boolean commit = this.commit;
        long taskId = this.taskId;
        StrokeSession strokeSession = this.listener;
        NativeRenderer controller = (NativeRenderer)this.holderRef.get();
        if (controller != null && !controller.closed.get()) {
            // The completion is queued before hostBusy is cleared and changeNotifier.a() is
            // called, so the event is already in pendingEvents when the notification goes out.
            controller.pendingEvents.add(new Completion2(strokeSession, taskId, commit, result));
            controller.hostBusy.set(false);
            controller.changeNotifier.a();
        } else {
            // Nobody takes the result any more, so the native run is closed here.
            if (commit) {
                SpatialInkNative.close(taskId);
            } else {
                SpatialInkRenderNative.previewClose(taskId);
            }

            // A renderer that is closed but still reachable still gets its busy flag reset.
            if (controller != null) {
                AtomicBoolean busy = controller.hostBusy;
                if (busy != null) {
                    busy.set(false);
                }
            }
        }

    }
}
