/*
 * Receives a ValueCallback result and dispatches on kind. Kind 0 flushes a CookieManager and then
 * runs a listener, and any other kind checks whether a mount script's evaluated result reported
 * success. The receiver and pending fields are cast to different types per kind, so the
 * constructor's arguments must match the kind chosen.
 */
package app.canvas;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements ValueCallback {
    public final int kind;
    public final Object receiver;
    public final Object pending;

    public CallbackAdapter(final int kind, final Object receiver, final Object pending) {
        this.kind = kind;
        this.receiver = receiver;
        this.pending = pending;
    }

    @Override
    public final void onReceiveValue(final Object v) {
        switch (kind) {
            // The callback value is ignored here, and the listener runs only after flush returns.
            case 0: {
                final CookieManager manager = (CookieManager) receiver;
                final p9.Function0 listener = (p9.Function0) pending;
                manager.flush();
                listener.invoke();
                return;
            }
            default: {
                final LoadingView html = (LoadingView) receiver;
                final MountState generation = (MountState) pending;
                final String evaluated = (String) v;
                // A still-current mount whose script did not report "true" has failed.
                if (html.isCurrent(generation) && !Intrinsics.areEqual(evaluated, "true")) {
                    html.failSlot(generation, "HTML_MOUNT_FAILED");
                }
                return;
            }
        }
    }
}
