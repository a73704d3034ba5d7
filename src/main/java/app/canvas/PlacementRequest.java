/*
 * Immutable holder pairing a numbered placement with its queue state, an owner ticket and a
 * timestamp.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementRequest {
    public final long id;
    public final PendingState queue;
    public final LayoutTicket owner;
    public final long timestamp;
    public final NativeHtmlPlacement placement;

    public PlacementRequest(long id, PendingState queue, LayoutTicket owner, long timestamp, NativeHtmlPlacement placement) {
        // queue and placement must be non-null; owner is unchecked and may be null, and with no
        // equals override two requests compare by identity.
        Intrinsics.checkNotNullParameter(queue, "queue");
        Intrinsics.checkNotNullParameter(placement, "placement");
        this.id = id;
        this.queue = queue;
        this.owner = owner;
        this.timestamp = timestamp;
        this.placement = placement;
    }
}
