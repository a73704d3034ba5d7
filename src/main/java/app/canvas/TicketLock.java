/*
 * Hands out and confirms layout requests for the placement held in pending. issue creates a
 * PlacementRequest, writes the wanted CSS box to queue.first and a new LayoutTicket to
 * queue.third. acquire confirms that request by copying the ticket's layout into queue.second and
 * recording it in granted and last. Only one request can be active. A request stays usable only
 * while its id equals counter and its queue is still the current one. close bumps counter and
 * swaps in a fresh PendingState. Each counter throws HTML_LAYOUT_EXHAUSTED instead of wrapping.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

/** 布局票据的发放与确认；计数器用尽时抛 HTML_LAYOUT_EXHAUSTED。 */
public final class TicketLock {
	/**
	 * While true, isActive, hasPending and issue all report nothing.
	 */
	public boolean closed;
	/**
	 * Stamped into each new request as its id; isValid rejects requests whose id differs.
	 */
	public long counter;
	/**
	 * Incremented once per issued request and passed to it.
	 */
	public long generation;
	/**
	 * flag marks the queue retired, first is the wanted box, second the confirmed box, third the
	 * ticket awaiting confirmation, and value the last ticket number.
	 */
	public PendingState queue;
	public PlacementRequest active;
	public PlacementRequest granted;
	public PlacementRequest last;
	public PlacementRequest tail;
	public NativeHtmlPlacement pending;

	/**
	 * Succeeds only for the active request while nothing is granted, the request is still valid,
	 * and its ticket is still the queue's outstanding one. A matched ticket is cleared even if the
	 * layout check then fails. When the request is stale or the check fails, active is dropped so
	 * issue can run again. Example: a request with id 4 fails once close has raised counter to 5.
	 */
	public final boolean acquire(PlacementRequest placementRequest) {
		if (isActive(placementRequest) && this.granted == null) {
			if (!isValid(placementRequest)) {
				this.active = null;
				return false;
			}
			PendingState queueState = placementRequest.queue;
			LayoutTicket layoutTicket = placementRequest.owner;
			ViewLayout layout = layoutTicket.layout;
			if (!queueState.flag && queueState.third == layoutTicket) {
				queueState.third = null;
				if (Intrinsics.areEqual(queueState.first, layout)) {
					queueState.second = layout;
					this.last = placementRequest;
					this.granted = placementRequest;
					return true;
				}
			}
			this.active = null;
		}
		return false;
	}

	public final boolean isValid(PlacementRequest placementRequest) {
		return isActive(placementRequest) && placementRequest.id == this.counter &&
				placementRequest.queue == this.queue;
	}

	public final boolean isActive(PlacementRequest placementRequest) {
		return !this.closed && this.active == placementRequest;
	}

	public final boolean isGranted(PlacementRequest placementRequest) {
		return isValid(placementRequest) && this.granted == placementRequest;
	}

	/**
	 * True when nothing is active, the current queue has confirmed the wanted box with no ticket
	 * outstanding, tail and last are the same request, and that request's placement has the same
	 * layout as pending. last must be non-null, so after close, which nulls last and tail, the
	 * result stays false until a new grant.
	 */
	public final boolean hasPending() {
		if (!this.closed && this.active == null) {
			PendingState queueState = this.queue;
			if (!queueState.flag) {
				ViewLayout first = (ViewLayout) queueState.first;
				if (first != null && first.equals(queueState.second) && queueState.third == null) {
					PlacementRequest placementRequest = this.tail;
					PlacementRequest lastRequest = this.last;
					if (placementRequest == lastRequest) {
						NativeHtmlPlacement nativeHtmlPlacement = this.pending;
						if (nativeHtmlPlacement != null && lastRequest != null) {
							NativeHtmlPlacement placement = lastRequest.placement;
							if (placement != null && placement.isSameLayout(nativeHtmlPlacement)) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Bumping counter makes isValid false for each request issued before. active is cleared only
	 * when a grant was held. An issued but not yet acquired request therefore stays in active and
	 * blocks issue until acquire finds it stale and drops it.
	 */
	public final void close() {
		long j = this.counter;
		if (j >= Long.MAX_VALUE) {
			throw new IllegalStateException("HTML_LAYOUT_EXHAUSTED");
		}
		this.counter = j + 1;
		if (this.granted != null) {
			this.active = null;
		}
		this.granted = null;
		this.last = null;
		this.tail = null;
		PendingState queueState = this.queue;
		queueState.flag = true;
		queueState.first = null;
		queueState.second = null;
		queueState.third = null;
		this.queue = new PendingState();
	}

	/**
	 * Returns null when closed, when a request is already active, when nothing is pending, when
	 * the last granted placement already has the same layout, or when no ticket can be created. A
	 * ticket needs a live queue with no outstanding ticket and a wanted box that differs from the
	 * confirmed one.
	 */
	public final PlacementRequest issue() {
		if (!this.closed && this.active == null) {
			NativeHtmlPlacement nativeHtmlPlacement = this.pending;
			if (nativeHtmlPlacement != null) {
				PlacementRequest placementRequest2 = this.last;
				if (placementRequest2 != null) {
					NativeHtmlPlacement placement = placementRequest2.placement;
					if (placement != null && placement.isSameLayout(nativeHtmlPlacement)) {
						return null;
					}
				}
				if (this.generation >= Long.MAX_VALUE) {
					throw new IllegalStateException("HTML_LAYOUT_EXHAUSTED");
				}
				// 已确认的布局与当前相同：关闭旧队列，重新开始
				if (Intrinsics.areEqual(this.queue.second, nativeHtmlPlacement.toCssBox())) {
					// Without this reset, first and second would be equal below and no ticket
					// would be made. For example, if second holds box A and pending again maps to
					// A, the fresh queue's null second lets a ticket for A be issued.
					PendingState staleQueue = this.queue;
					staleQueue.flag = true;
					staleQueue.first = null;
					staleQueue.second = null;
					staleQueue.third = null;
					this.queue = new PendingState();
				}
				PendingState queueState = this.queue;
				ViewLayout cssBox = nativeHtmlPlacement.toCssBox();
				if (queueState.flag) {
					throw new IllegalStateException("HTML_CLOSED");
				}
				queueState.first = cssBox;
				PendingState current = this.queue;
				LayoutTicket layoutTicketUseLayout;
				if (!current.flag && current.third == null) {
					ViewLayout first = (ViewLayout) current.first;
					if (first != null && !first.equals(current.second)) {
						long ticketId = current.value;
						if (ticketId >= Long.MAX_VALUE) {
							throw new IllegalStateException("HTML_LAYOUT_EXHAUSTED");
						}
						// value numbers tickets within this queue, while counter and generation
						// live on the lock and carry over when queues are swapped.
						long next = current.value = ticketId + 1L;
						layoutTicketUseLayout = new LayoutTicket(next, (ViewLayout) current.first);
						current.third = layoutTicketUseLayout;
					} else {
						layoutTicketUseLayout = null;
					}
				} else {
					layoutTicketUseLayout = null;
				}
				if (layoutTicketUseLayout != null) {
					long id = this.counter;
					PendingState requestQueue = this.queue;
					// The request carries the current counter as its id, the queue it was ticketed
					// in, the ticket, the new generation and the placement. It becomes active at
					// once.
					long nextGeneration = this.generation = 1L + this.generation;
					return this.active = new PlacementRequest(id, requestQueue, layoutTicketUseLayout,
							nextGeneration, nativeHtmlPlacement);
				}
			}
		}
		return null;
	}
}
