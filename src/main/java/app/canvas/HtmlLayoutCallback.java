/*
 * Receives the string result of a WebView script run for one placement request and moves that
 * slot's mount forward. A result is dropped when the mount is no longer current or the ticket lock
 * no longer treats the request as active. The exact text "true" posts a visual state callback. Any
 * other value cancels the timeout, then either fails the slot or re-acquires the request and
 * reapplies the canvas scale.
 */
package app.canvas;

import android.webkit.ValueCallback;
import kotlin.jvm.internal.Intrinsics;


public final class HtmlLayoutCallback implements ValueCallback {
    public final LoadingView host;
    public final MountState page;
    public final PlacementRequest request;
    public final TimeoutRunnable callback;

    public HtmlLayoutCallback(LoadingView host, MountState page, PlacementRequest request, TimeoutRunnable callback) {
        this.host = host;
        this.page = page;
        this.request = request;
        this.callback = callback;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        String result = (String) value;
        LoadingView htmlCanvasView = this.host;
        MountState mountState = this.page;
        if (!htmlCanvasView.isCurrent(mountState) || !mountState.builder.isActive(this.request)) {
            return;
        }
        // Only the exact string "true" counts as laid out. A null result or any other text takes
        // the failure path.
        boolean laidOut = Intrinsics.areEqual(result, "true");
        PlacementRequest placementRequest = this.request;
        TimeoutRunnable timeoutRunnable = this.callback;
        TicketLock ticketLock = mountState.builder;
        if (!laidOut) {
            // The pending timeout is removed before either failure outcome, so it cannot also fire
            // for this request.
            htmlCanvasView.mainHandler.removeCallbacks(timeoutRunnable);
            mountState.lastNode = null;
            // isValid decides between giving up with HTML_LAYOUT_FAILED and retrying by
            // re-acquiring the request and reapplying the scale.
            if (ticketLock.isValid(placementRequest)) {
                htmlCanvasView.failSlot(mountState, "HTML_LAYOUT_FAILED");
                return;
            } else {
                ticketLock.acquire(placementRequest);
                htmlCanvasView.applyCanvasScale(mountState);
                return;
            }
        }
        // On success, the request's timestamp keys a visual state callback whose listener carries
        // the same view, mount, request and timeout.
        mountState.listener.postVisualStateCallback(placementRequest.timestamp, new VisualStateListener(htmlCanvasView, mountState, placementRequest, timeoutRunnable));
    }
}
