/*
 * WebView visual-state callback that applies a pending HTML placement once the web view reports
 * that the requested state is drawn. The placement is applied only if the mount is still current,
 * the request is still active and the reported id matches the request's timestamp. On a match it
 * cancels the timeout runnable and tries to acquire the lock. If the lock cannot be taken yet, it
 * schedules a LoadTimeoutRunnable for a later frame. Either way it refreshes slots and reports
 * progress.
 */
package app.canvas;

import android.view.View;
import android.webkit.WebView;

public final class VisualStateListener extends WebView.VisualStateCallback {
    public final LoadingView owner;
    public final MountState view;
    public final PlacementRequest request;
    public final TimeoutRunnable invalidator;

    public VisualStateListener(LoadingView htmlCanvasView, MountState mountState, PlacementRequest placementRequest, TimeoutRunnable invalidateRunnable) {
        super();
        this.owner = htmlCanvasView;
        this.view = mountState;
        this.request = placementRequest;
        this.invalidator = invalidateRunnable;
    }

    @Override
    public final void onComplete(long requestId) {
        PlacementRequest placementRequest = this.request;
        NativeHtmlPlacement placementResult = placementRequest.placement;
        LoadingView htmlCanvasView = this.owner;
        MountState mountState = this.view;
        if (htmlCanvasView.isCurrent(mountState)) {
            TicketLock ticketLock = mountState.builder;
            View renderer = mountState.listener;
            // Callbacks for an older request id, or for a request that is no longer active, fall
            // through without effect.
            if (ticketLock.isActive(placementRequest) && requestId == placementRequest.timestamp) {
                htmlCanvasView.mainHandler.removeCallbacks(this.invalidator);
                mountState.lastNode = null;
                if (mountState.builder.acquire(placementRequest)) {
                    NativeHtmlPlacement placementResult2 = mountState.startNode;
                    // An existing startNode with the same layout is kept instead of the new
                    // placement.
                    if (placementResult2 != null && placementResult.isSameLayout(placementResult2)) {
                        placementResult = placementResult2;
                    }
                    LoadingView.applyLayout(mountState, placementResult);
                    mountState.locked = true;
                    renderer.invalidate();
                } else if (htmlCanvasView.isCurrent(mountState) && !mountState.dirty) {
                    mountState.dirty = true;
                    renderer.postOnAnimation(new LoadTimeoutRunnable(mountState, htmlCanvasView));
                }
                htmlCanvasView.refreshSlots();
                htmlCanvasView.reportProgress();
            }
        }
    }
}
