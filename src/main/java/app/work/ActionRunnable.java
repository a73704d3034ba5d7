/*
 * One Runnable whose kind field picks one of three jobs; each job casts the four Object slots to
 * the types it expects. Kind 0, queued by ExecutionDispatcher, cancels a work id in every
 * scheduler and then reschedules eligible work through SchedulerUtils.notifySchedulers. Kind 1
 * removes the editor view's first-draw listener and, if the activity is still alive, reports it
 * fully drawn and loads the WebView. Any other kind answers a share request from the page and
 * posts the JSON reply to ShareActions.mainHandler.
 */
package app.work;

import android.os.Handler;
import android.widget.FrameLayout;

import androidx.work.impl.WorkDatabase;

import app.callback.CallbackRunnable;
import app.canvas.CanvasActionContinuation;
import app.canvas.ShareActions;
import app.canvas.FirstDrawListener;
import app.canvas.PayloadException;

import com.dalreto.canvas.CanvasEditorActivity;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ActionRunnable implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * kind comes last and the slots are filled by position; a slot of the wrong type for its kind
     * fails only as a ClassCastException when run executes.
     */
    public ActionRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    List schedulers = (List) this.first;
                    j6.j_2 id = (j6.j_2) this.second;
                    a6.a_2 processor = (a6.a_2) this.third;
                    WorkDatabase database = (WorkDatabase) this.fourth;

                    Iterator iterator = schedulers.iterator();
                    while (iterator.hasNext()) {
                        ((Scheduler) iterator.next()).cancel(id.a);
                    }
                    // Cancellation finishes before rescheduling, so every scheduler has dropped
                    // id.a before it is offered the freshly queried eligible work.
                    SchedulerUtils.notifySchedulers(processor, database, schedulers);
                    break;
                }
                case 1: {
                    FrameLayout v = (FrameLayout) this.first;
                    FirstDrawListener firstDrawListener = (FirstDrawListener) this.second;
                    CanvasEditorActivity activity = (CanvasEditorActivity) this.third;
                    String assetUrl = (String) this.fourth;
                    // The listener is detached before the liveness check, so it is removed even
                    // when the activity is finishing or destroyed and the rest of this case is
                    // skipped.
                    v.getViewTreeObserver().removeOnDrawListener(firstDrawListener);
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.reportFullyDrawn();
                        activity.setupWebView(assetUrl);
                    }
                    break;
                }
                default: {
                    CanvasEditorActivity activity = (CanvasEditorActivity) this.first;
                    String raw = (String) this.second;
                    CanvasActionContinuation continuation = (CanvasActionContinuation) this.third;
                    w5.f_2 respond = (w5.f_2) this.fourth;

                    JSONObject response;
                    try {
                        app.canvas.Identifiable request = ShareActions.parseRequest(raw);
                        response = ShareActions.buildResponse(activity, request, continuation);
                    } catch (PayloadException e) {
                        // A PayloadException carries the request id in its payload field, so the
                        // reply echoes that id and uses the exception message as the error.
                        response = new JSONObject().put("id", e.payload).put("error", e.getMessage());
                    } catch (Exception e) {
                        // Recover the request id, if the payload parses, for the error reply.
                        Object raw1;
                        try {
                            raw1 = new JSONObject(raw == null ? "" : raw).opt("id");
                        } catch (Throwable e1) {
                            raw1 = ua.g_2.m(e1);
                        }
                        // When raw1 is an a9.k_2 instance, null is put as the id, and org.json's
                        // put removes the key for null, so the reply then holds only error, set to
                        // the exception's simple class name, for example JSONException.
                        response = new JSONObject()
                                .put("id", raw1 instanceof a9.k_2 ? null : raw1)
                                .put("error", e.getClass().getSimpleName());
                    }

                    ((Handler) ShareActions.mainHandler.getValue())
                            .post(new CallbackRunnable(6, respond, response));
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) from run() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
