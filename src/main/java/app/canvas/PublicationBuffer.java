/*
 * Buffers records of 12 longs (96 bytes each) in fixed-size chunks plus one pending record, and
 * charges their memory to a shared PublicationBudget. slice copies a window of up to 1024 records
 * into a new array and wraps it in a MemoryLease. The published flag allows only one such lease at
 * a time. slice, snapshot and close lock on the buffer, while budget fields are read and changed
 * under the budget counter's lock. After close, the data is dropped, the reservation is returned,
 * and further slices are rejected.
 */
package app.canvas;

import app.resource.PublicationBudget;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class PublicationBuffer implements AutoCloseable {
    public final PublicationBudget budget;
    public final int capacity;
    public final ArrayList chunks;
    public final int chunkSize;
    public boolean closedFlag;
    public long endOffset;
    public final long publicationId;
    /**
     * The number of bytes this buffer still holds in the budget. It starts at one record's 96
     * bytes and is released on close.
     */
    public long remaining;
    /**
     * Shared with each MemoryLease; while set, slice returns SlicePending instead of making a
     * second lease.
     */
    public final AtomicBoolean published;
    public long startOffset;
    /**
     * Holds only the record at pendingIndex, stored from offset 0, and not yet filed into chunks.
     */
    public long[] pendingChunk;
    public int pendingIndex;
    public long bytesWritten;
    public Long lastTimestamp = null;
    public boolean finished = false;
    public String errorCode = null;

    public PublicationBuffer(long j, PublicationBudget publicationBudget, int i, int i2, long[] jArr) {
        this.publicationId = j;
        this.budget = publicationBudget;
        this.capacity = i;
        this.chunkSize = i2;
        this.pendingChunk = jArr;
        this.chunks = new ArrayList();
        this.published = new AtomicBoolean();
        this.remaining = 96L;
    }

    /**
     * Requires 0 <= i <= the status's effective prefix count, else throws
     * IllegalArgumentException. Example: prefix 1500 and i 1000 give 500 records, a 48000-byte
     * reservation and a 6000-long array. If i is 0, the count is capped at 1024, for 98304 bytes.
     */
    public static SessionState slice(PublicationBuffer publicationBuffer, int i) {
        RejectedResult rejectedResult;
        synchronized (publicationBuffer) {
            // The negative-index check runs before the closed check, so a closed buffer still
            // throws for i < 0 rather than returning the canceled rejection.
            if (i < 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!publicationBuffer.closedFlag) {
                ObservationStatus observationStatus = publicationBuffer.currentStatus();
                if (i > observationStatus.effectivePrefixCount()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (publicationBuffer.published.get()) {
                    return SlicePending.INSTANCE;
                }
                // The window is capped at 1024 records; a start equal to the prefix count leaves 0
                // records and returns SliceEmpty without touching the budget.
                int min = Math.min(1024, observationStatus.effectivePrefixCount() - i);
                if (min == 0) {
                    return SliceEmpty.INSTANCE;
                }
                long j3 = min * 96;
                if (!publicationBuffer.budget.reserve(j3)) {
                    return new RejectedResult("INK_PUBLICATION_BYTE_LIMIT");
                }
                long[] jArr;
                try {
                    jArr = new long[min * 12];
                } catch (Throwable th) {
                    // Give the reservation back when the copy buffer cannot be allocated
                    publicationBuffer.budget.release(j3);
                    throw th;
                }
                for (int i3 = 0; i3 < min; i3++) {
                    int i4 = i + i3;
                    long[] source;
                    if (i4 == publicationBuffer.pendingIndex) {
                        source = publicationBuffer.pendingChunk;
                        if (source == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    } else {
                        // A stored record lives in chunk i4 / chunkSize at long offset (i4 %
                        // chunkSize) * 12. For example, chunkSize 64 and i4 130 read chunk 2 from
                        // offset 24.
                        Object obj = publicationBuffer.chunks.get(i4 / publicationBuffer.chunkSize);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        source = (long[]) obj;
                    }
                    int i5 = i4 == publicationBuffer.pendingIndex ? 0 : (i4 % publicationBuffer.chunkSize) * 12;
                    ArraysKt.copyInto(source, jArr, i3 * 12, i5, 12 + i5);
                }
                // The flag is set only after the copy has succeeded, so an exception during the
                // copy leaves no lease marked outstanding.
                publicationBuffer.published.set(true);
                return new ReadyState(new MemoryLease(i, min, observationStatus, jArr, publicationBuffer.budget, publicationBuffer.published));
            }
            rejectedResult = new RejectedResult("INK_CONTACT_CANCELED");
        }
        return rejectedResult;
    }

    /**
     * Succeeds at once if the budget is already ACTIVE, with no new charge. Otherwise it charges
     * the budget's bytes to the shared counter and marks it ACTIVE. It returns false, changing
     * nothing, if the charge would pass the limit.
     */
    public final boolean tryReserve() {
        PublicationBudget publicationBudget = this.budget;
        synchronized (publicationBudget.counter) {
            if (publicationBudget.state == ActivityState.ACTIVE) {
                return true;
            }
            long bytes = publicationBudget.bytes;
            WindowCounter windowCounter = publicationBudget.counter;
            long total = windowCounter.total;
            // The shared counter is capped at 16 MiB
            if (bytes > PublicationBudget.LIMIT - total) {
                return false;
            }
            windowCounter.acknowledged -= bytes;
            windowCounter.total = total + bytes;
            windowCounter.streamId -= publicationBudget.slots;
            publicationBudget.state = ActivityState.ACTIVE;
            return true;
        }
    }

    @Override // java.lang.AutoCloseable
    public final synchronized void close() {
        // A second close does nothing, so the reservation is never released twice.
        if (this.closedFlag) {
            return;
        }
        this.closedFlag = true;
        this.chunks.clear();
        this.pendingChunk = null;
        this.budget.release(this.remaining);
        this.remaining = 0L;
        // Trims the budget by one more than pendingIndex, counting the pending record as well as
        // the filed ones.
        this.budget.trim(this.pendingIndex + 1);
    }

    /**
     * Keeps the first error code and its start offset; later failures only extend the end. For
     * example, failures at 5 and then 9 give a range from 5 to 10 with the first code.
     */
    public final void recordFailure(String str, long j) {
        if (this.errorCode == null) {
            this.startOffset = j;
            this.errorCode = str;
        }
        this.endOffset = j + 1;
    }

    public final synchronized ObservationStatus snapshot() {
        return currentStatus();
    }

    /**
     * Takes no lock on the buffer itself. Callers must hold it, as slice and snapshot do, to get a
     * consistent view. Only the budget's byte count is read under the counter lock.
     */
    public final ObservationStatus currentStatus() {
        int i = this.pendingIndex;
        long j = this.bytesWritten;
        boolean z = this.finished;
        boolean z2 = this.closedFlag;
        Long l = this.lastTimestamp;
        String str = this.errorCode;
        RejectedRange rejectedRange = str != null ? new RejectedRange(this.startOffset, this.endOffset, str) : null;
        PublicationBudget publicationBudget = this.budget;
        long bytes;
        synchronized (publicationBudget.counter) {
            bytes = publicationBudget.bytes;
        }
        return new ObservationStatus(i, j, z, z2, l, rejectedRange, bytes);
    }
}
