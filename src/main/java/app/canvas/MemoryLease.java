/*
 * Lease over a long buffer whose size is charged to a PublicationBudget; close returns those bytes
 * and clears the shared outstanding flag.
 */
package app.canvas;

import app.resource.PublicationBudget;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryLease implements AutoCloseable {
    public final int rows;
    public final int cols;
    public long[] buffer;
    public final PublicationBudget tracker;
    public final AtomicBoolean outstanding;

    /**
     * Only outstanding is null-checked; if buffer starts null, close does nothing.
     */
    public MemoryLease(final int rows, final int cols, final ObservationStatus conversationId, final long[] buffer, final PublicationBudget tracker, final AtomicBoolean outstanding) {
        Intrinsics.checkNotNullParameter(outstanding, "outstanding");
        this.rows = rows;
        this.cols = cols;
        this.buffer = buffer;
        this.tracker = tracker;
        this.outstanding = outstanding;
    }

    /** Returns the buffer's bytes to the budget once; later calls do nothing. */
    @Override
    public final synchronized void close() {
        final long[] buffer = this.buffer;
        if (buffer == null) {
            return;
        }
        // The field is cleared before release, so a second close stops at the null check.
        this.buffer = null;
        // The size is 8 bytes per long, computed as a long so it cannot overflow int: 1000
        // elements release 8000.
        this.tracker.release((long) buffer.length * 8L);
        this.outstanding.set(false);
    }
}
