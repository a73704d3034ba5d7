/*
 * Each start goes through e, which takes a fresh copy from m with the given completion and runs q
 * on it with a9.q_2.a. label records how far q got, so a resumed call continues after the
 * suspension point. Kind 6 suspends once on the IO read and is entered again with its result; kind
 * 11 finishes at once. The four-argument constructor sets third to null.
 */
package app.coroutine;

import android.graphics.Bitmap;

import app.canvas.CanvasPreviewView;
import app.dispatch.DispatcherPool;
import app.tasks.TaskContinuation;

import com.dalreto.canvas.CanvasEditorActivity;

/**
 * Suspend lambdas of several places in one class; kind says which, and how first, second and third
 * are cast. Kind 6 (CanvasEditorActivity.onCreate): reads the project's cached thumbnail off the
 * main thread and shows it in the preview while the page loads. Kind 11
 * (ChromeLoginLauncher.dispatchLaunch): the sign-in attempt taken from the launcher when a sign-in
 * is cancelled, the user signs out or the view model goes.
 */
public final class SuspendStateMachine extends g9.i implements p9.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public int label;

    public SuspendStateMachine(Object first, Object second, Object third, e9.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public SuspendStateMachine(Object first, Object second, e9.c_2 completion, int kind) {
        this(first, second, null, completion, kind);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        // Starting on a copy leaves this instance's label at 0, so the same lambda can be started
        // more than once.
        return ((SuspendStateMachine) m((e9.c_2) completion, scope)).q(a9.q_2.a);
    }

    @Override
    public final e9.c_2 m(e9.c_2 completion, Object value) {
        // A fresh instance for each start, carrying the same captured values.
        return new SuspendStateMachine(this.first, this.second, this.third, completion, this.kind);
    }

    @Override
    public final Object q(Object result) {
        switch (this.kind) {
            case 6: {
                CanvasEditorActivity activity = (CanvasEditorActivity) this.first;
                Object bitmap;
                // Label 0 is the first entry; it is set to 1 before the read, so a resume lands in
                // the else branch.
                if (this.label == 0) {
                    ua.g_2.I(result);
                    this.label = 1;
                    // The disk cache is read on the IO dispatcher, keyed by the thumbnail URL and
                    // the session token, as the home screen stored it.
                    bitmap = aa.z_2.D(DispatcherPool.shared,
                            new TaskContinuation(activity, (String) this.second, (String) this.third, null, 5), this);
                    // When the read suspends, the marker goes back to the caller, and q is called
                    // again later with the bitmap as its result.
                    if (bitmap == f9.a_2.COROUTINE_SUSPENDED) {
                        return bitmap;
                    }
                } else {
                    ua.g_2.I(result);
                    // On resume the result already holds the read's value, which is null for a
                    // miss.
                    bitmap = result;
                }
                // A miss or an undecodable file leaves the preview as it is.
                if (bitmap != null) {
                    CanvasPreviewView preview = activity.previewSurface;
                    preview.bitmap = (Bitmap) bitmap;
                    // Assigning the bitmap does not refit it, so it is fitted here.
                    preview.fitBitmap();
                }
                return a9.q_2.a;
            }
            case 11: {
                ua.g_2.I(result);
                // The attempt was already taken out of the launcher's slot, so no later sign-in
                // reopens it, and the running poll stopped with the generation. The login API
                // (start, status, claim) has no call to withdraw a request: it expires on the
                // server. Nothing more is done with it here; no caller shows more.
                return a9.q_2.a;
            }
            default:
                // Kinds other than 6 and 11 have no body and fail, with their number in the
                // message.
                throw new IllegalStateException("SuspendStateMachine kind " + this.kind);
        }
    }
}
