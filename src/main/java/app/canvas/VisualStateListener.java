package app.canvas;

import android.view.View;
import android.webkit.WebView;

public final class VisualStateListener extends WebView.VisualStateCallback {
    public final HtmlCanvasView owner;
    public final MountState view;
    public final PlacementRequest request;
    public final TimeoutTask invalidator;

    public VisualStateListener(HtmlCanvasView htmlCanvasView, MountState mountState, PlacementRequest placementRequest, TimeoutTask invalidateRunnable) {
        super();
        this.owner = htmlCanvasView;
        this.view = mountState;
        this.request = placementRequest;
        this.invalidator = invalidateRunnable;
    }

    /**
     * Applies a pending placement once the WebView reports the frame for it. Nothing happens
     * unless the mount is still current, the lock still holds this request, and requestId equals
     * its timestamp. Late callbacks for older requests are therefore ignored.
     */
    @Override
    public final void onComplete(long requestId) {
        PlacementRequest placementRequest = this.request;
        PlacementResult placementResult = placementRequest.placement;
        HtmlCanvasView htmlCanvasView = this.owner;
        MountState mountState = this.view;
        if (htmlCanvasView.isCurrent(mountState)) {
            TicketLock ticketLock = mountState.builder;
            View renderer = mountState.renderView;
            if (ticketLock.holds(placementRequest) && requestId == placementRequest.timestamp) {
                // The fallback timeout is cancelled only when the matching callback arrives.
                htmlCanvasView.mainHandler.removeCallbacks(this.invalidator);
                mountState.lastNode = null;
                if (mountState.builder.release(placementRequest)) {
                    PlacementResult placementResult2 = mountState.startNode;
                    // An existing start node with the same layout is kept in place of the new
                    // result.
                    if (placementResult2 != null && placementResult.isSameLayout(placementResult2)) {
                        placementResult = placementResult2;
                    }
                    HtmlCanvasView.applyLayout(mountState, placementResult);
                    mountState.locked = true;
                    renderer.invalidate();
                } else if (htmlCanvasView.isCurrent(mountState) && !mountState.dirty) {
                    mountState.dirty = true;
                    renderer.postOnAnimation(new MountTimeoutTask(mountState, htmlCanvasView));
                }
                htmlCanvasView.refreshSlots();
                htmlCanvasView.reportProgress();
            }
        }
    }
}
