/*
 * Checks InkContactQueue directly, with no Android in play. begin queues contacts for an owner.
 * start either gives the revision a contact may start from or makes it wait. reconcile and
 * acceptCanonical settle a contact against engine receipts. PublicationBuffer.slice leases out the
 * samples a contact holds. Each test builds its own queue, and contacts are chained per document
 * and page through their editor's previous link.
 */
package app.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The ink contacts of one page are committed in the order they were drawn: a contact starts only at
 * the revision the one before it leaves, receipts must continue from there, and the samples the view
 * writes are handed to the engine in leases of at most 1024.
 */
public class InkContactQueueTest {
    /**
     * One view shared by every contact; its generation is also stamped into each sample encoded
     * below.
     */
    private static final InkContactView VIEW = new InkContactView(1L, 0L, 1L, 800, 600);

    /**
     * Assumes begin accepts; a refusal fails the test with a ClassCastException.
     */
    private static CaptureRecord begin(InkContactQueue queue, NativeInputOwner owner) {
        return ((ContactAccepted) queue.begin(owner, VIEW)).contact;
    }

    @Test
    public void aLaterContactWaitsForTheRevisionTheEarlierOneCommits() {
        InkContactQueue queue = new InkContactQueue();
        NativeInputOwner owner = new ChangeToken(1L, 5L, "page");
        CaptureRecord first = begin(queue, owner);
        CaptureRecord second = begin(queue, owner);

        // The first contact may start at its owner's revision 5 at once; the second must wait for
        // it.
        assertEquals(new ReadyState2(5L), queue.start(first, owner, VIEW));
        assertTrue(queue.start(second, owner, VIEW) instanceof WaitingState);
        // A receipt must start where the contact started; a repeated receipt is only a duplicate.
        assertEquals(RecordOutcome.REJECTED, queue.reconcile(first, new Receipt(12, 4L, 6L)));
        assertEquals(RecordOutcome.RECORDED, queue.reconcile(first, new Receipt(12, 5L, 6L)));
        assertEquals(RecordOutcome.DUPLICATE, queue.reconcile(first, new Receipt(12, 5L, 6L)));
        // The canonical revision must equal the recorded receipt's end, 6; 7 is refused.
        assertFalse(queue.acceptCanonical(first, 7L));
        assertTrue(queue.acceptCanonical(first, 6L));
        assertEquals(CaptureStage.COMMITTED, first.captureState);

        // The second contact was drawn against revision 5 but now starts after the first one's 6.
        NativeInputOwner after = new ChangeToken(1L, 6L, "page");
        assertEquals(new ReadyState2(6L), queue.start(second, after, VIEW));
    }

    @Test
    public void aReleasedContactNoLongerHoldsBackTheNextOne() {
        InkContactQueue queue = new InkContactQueue();
        NativeInputOwner owner = new ChangeToken(1L, 5L, "page");
        CaptureRecord first = begin(queue, owner);
        CaptureRecord second = begin(queue, owner);
        // begin links each contact's editor to the one begun before it on the same page, and the
        // second has no revision while the first is open.
        assertSame(first.editor, second.editor.previous);
        assertNull(second.editor.getRevision());

        first.editor.release();
        // Releasing the first passes its revision, 5, on to the second.
        assertEquals(Long.valueOf(5L), second.editor.getRevision());
        // Another page or document starts its own chain.
        assertNull(begin(queue, new ChangeToken(1L, 5L, "other")).editor.previous);
        assertNull(begin(queue, new ChangeToken(2L, 0L, "page")).editor.previous);
    }

    @Test
    public void samplesAreLeasedOutAtMost1024AtATime() {
        InkContactQueue queue = new InkContactQueue();
        PublicationBuffer buffer = begin(queue, new ChangeToken(1L, 5L, "page")).options;
        // Each sample takes 12 longs; sample i is encoded with x and y equal to i.
        long[] chunk = new long[1500 * 12];
        for (int i = 0; i < 1500; i++) {
            InkCodec.encodeRecord(chunk, i * 12, new NativeInkRawSample(new InkPhysical(i, i, VIEW.generation), InkBrush.PEN,
                    0.5, null, (long) i, null, null, null, null, null));
        }
        // Copies the samples into chunks of 128 rows; the last one, from 1408, holds only 1500 -
        // 1408 = 92 samples and leaves the rest of its array zero.
        for (int i = 0; i < 1500; i += 128) {
            long[] part = new long[128 * 12];
            System.arraycopy(chunk, i * 12, part, 0, Math.min(128, 1500 - i) * 12);
            buffer.chunks.add(part);
        }
        // pendingIndex marks all 1500 samples as written.
        buffer.pendingIndex = 1500;

        // Slicing from 200 gives rows 200, the start, and cols 1024, the cap. The lease's buffer
        // begins at sample 200, so record 10 in it is sample 210, with x 210.
        MemoryLease lease = ((ReadyState) PublicationBuffer.slice(buffer, 200)).suffix;
        assertEquals(200, lease.rows);
        assertEquals(1024, lease.cols);
        assertEquals(210.0, InkCodec.decodeRecord(lease.buffer, 10 * 12).physical.x, 0.0);
        // Until the lease is returned the next slice has to wait.
        assertSame(SlicePending.INSTANCE, PublicationBuffer.slice(buffer, 1224));
        lease.close();
        // After close, slicing from 1224 leaves 1500 - 1224 = 276 samples, under the cap.
        assertEquals(276, ((ReadyState) PublicationBuffer.slice(buffer, 1224)).suffix.cols);

        // Once the buffer is closed, every slice is rejected with INK_CONTACT_CANCELED, even one
        // from 0.
        buffer.close();
        assertEquals("INK_CONTACT_CANCELED", ((RejectedResult) PublicationBuffer.slice(buffer, 0)).reason);
    }
}
