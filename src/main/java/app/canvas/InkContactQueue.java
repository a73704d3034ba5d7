/*
 * Moves each contact through begin, start, reconcile and acceptCanonical, in that order. begin
 * queues a contact with a sample buffer and a marker chained through findMarker. start lets the
 * earliest contact proceed once its start revision matches, reconcile records the revision its
 * commit produced, and acceptCanonical removes the contact when that revision's frame is shown.
 */
package app.canvas;

import java.util.ArrayList;

import app.resource.PublicationBudget;
import kotlin.jvm.internal.Intrinsics;

/**
 * The ink contacts of one controller in the order they were drawn (each a CaptureRecord). Every
 * contact carries a revision marker (its DrawingInput) chained to the contact before it on the same
 * document and page, so a contact starts only once it knows the revision the earlier one leaves.
 * One contact at a time is started; its samples wait in its PublicationBuffer. All methods lock the
 * queue.
 */
public final class InkContactQueue {
    /** At most this many contacts wait at once. */
    public static final int MAX_CONTACTS = 8;
    /** Samples one contact may hold, the last slot being its finishing sample. */
    public static final int CONTACT_SAMPLES = 16384;
    /** Samples per allocated chunk of a contact's buffer. */
    public static final int CHUNK_SAMPLES = 128;

    /**
     * Holds contacts in begin order. A contact stays here from begin until acceptCanonical, so
     * started and reconciled contacts still count toward MAX_CONTACTS.
     */
    public final ArrayList entries = new ArrayList();
    /** The first and the latest marker handed out; the latest one is what a new contact chains to. */
    public Object head;
    /**
     * acceptCanonical never resets tail, so a later begin can still chain to the marker of a
     * contact that has already left.
     */
    public Object tail;
    /**
     * One counter is shared by the budgets of every contact's buffer.
     */
    public final WindowCounter counter = new WindowCounter();
    /**
     * Ids start at 1, rise with each begin and are never reused.
     */
    public long nextContactId = 1L;

    /**
     * Queues a new contact for owner, captured in view. It is refused while the queue is full.
     */
    public final synchronized ContentMarker begin(NativeInputOwner owner, InkContactView view) {
        // With eight contacts queued, a ninth begin is refused before any marker or buffer is
        // allocated.
        if (entries.size() >= MAX_CONTACTS) {
            return new Rejected("INK_CONTACT_QUEUE_FULL");
        }
        // findMarker is synchronized too; calling it from begin re-enters the monitor that begin
        // already holds.
        DrawingInput marker = new DrawingInput(findMarker(owner), owner);
        // Each contact can hold 16384 samples in chunks of 128, which is at most 128 chunks.
        PublicationBuffer buffer = new PublicationBuffer(view.generation, new PublicationBudget(counter), CONTACT_SAMPLES,
                CHUNK_SAMPLES, new long[12]);
        CaptureRecord contact = new CaptureRecord(nextContactId++, owner, view, buffer, marker);
        entries.add(contact);
        // head is set only for the first contact ever begun.
        if (head == null) {
            head = marker;
        }
        tail = marker;
        return new ContactAccepted(contact);
    }

    /**
     * The marker a new contact of owner follows: the latest one, if it is for the same document and
     * page and its edit is still pending or ends past owner's revision.
     */
    public final synchronized DrawingInput findMarker(NativeInputOwner owner) {
        DrawingInput latest = (DrawingInput) tail;
        // A marker for another document generation or page is never followed, so contacts on
        // different pages do not wait on each other.
        if (latest == null || latest.docKey.documentGeneration != owner.documentGeneration
                || !Intrinsics.areEqual(latest.docKey.page, owner.page)) {
            return null;
        }
        Long revision = latest.lastRevision();
        // The latest marker is followed while its revision is unknown or ahead of the owner's.
        // With the owner at revision 7, a marker ending at 8 is followed, and one ending at 7 or
        // below is not.
        return revision == null || revision > owner.revision ? latest : null;
    }

    /**
     * Starts contact for owner on view: it must still be queued and captured, for the same view,
     * document and page, with no earlier contact started and its start revision known.
     */
    public final synchronized PlacementResult2 start(CaptureRecord contact, NativeInputOwner owner, InkContactView view) {
        int index = entries.indexOf(contact);
        // A contact that acceptCanonical already removed, or that is not in the CAPTURED state, is
        // refused.
        if (index < 0 || contact.captureState != CaptureStage.CAPTURED) {
            return new Rejected2("INK_CONTACT_NOT_QUEUED");
        }
        if (!contact.source.equals(view) || contact.owner.documentGeneration != owner.documentGeneration
                || !Intrinsics.areEqual(contact.owner.page, owner.page)) {
            return new Rejected2("INK_CONTACT_VIEW_CHANGED");
        }
        // Only contacts ahead of this one are checked. With A started and B captured, start(B)
        // waits until A leaves through acceptCanonical.
        for (int i = 0; i < index; i++) {
            CaptureStage earlier = ((CaptureRecord) entries.get(i)).captureState;
            if (earlier == CaptureStage.STARTED) {
                return new WaitingState("INK_CONTACT_WAITING");
            }
        }
        Long revision = contact.editor.getRevision();
        // A null revision means the start revision is not known yet, so the caller waits instead
        // of failing.
        if (revision == null) {
            return new WaitingState("INK_CONTACT_WAITING");
        }
        // A known revision that differs from the owner's, such as 5 against 6, is a conflict
        // rather than a wait.
        if (revision.longValue() != owner.revision) {
            return new Rejected2("REVISION_CONFLICT");
        }
        // Moving to STARTED makes every later contact wait on this one.
        contact.captureState = CaptureStage.STARTED;
        return new ReadyState2(revision.longValue());
    }

    /**
     * Records the commit receipt of a started contact: it must start from the contact's revision.
     * The revision it produced becomes the start of the next contact. The same receipt again is a
     * duplicate.
     */
    public final synchronized RecordOutcome reconcile(CaptureRecord contact, Receipt receipt) {
        if (contact.result != null) {
            // This test comes before the others, so a retried identical receipt reports DUPLICATE
            // even after the contact's state has moved on, and a different receipt is REJECTED.
            return contact.result.equals(receipt) ? RecordOutcome.DUPLICATE : RecordOutcome.REJECTED;
        }
        Long start = contact.editor.getRevision();
        if (!entries.contains(contact) || contact.captureState != CaptureStage.STARTED || start == null
                || start.longValue() != receipt.baseRevision || receipt.revision <= receipt.baseRevision) {
            return RecordOutcome.REJECTED;
        }
        contact.result = receipt;
        contact.editor.setResult(receipt.revision);
        return RecordOutcome.RECORDED;
    }

    /**
     * The canonical frame of a contact's committed revision was presented: the contact is done and
     * leaves the queue. Anything but the recorded revision is refused.
     */
    public final synchronized boolean acceptCanonical(CaptureRecord contact, long revision) {
        Receipt receipt = contact.result;
        // A contact with no receipt yet, or a revision other than the recorded one, stays queued.
        if (!entries.contains(contact) || receipt == null || receipt.revision != revision) {
            return false;
        }
        contact.captureState = CaptureStage.COMMITTED;
        contact.sessionId = revision;
        entries.remove(contact);
        // Options are closed only after removal. A second call fails the entries test above, so
        // they are closed at most once.
        contact.options.close();
        return true;
    }
}
