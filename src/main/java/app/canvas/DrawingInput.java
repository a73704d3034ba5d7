/*
 * Keeps a singly linked chain of drawing contacts, each pointing back to the one it waits for.
 * Outside code moves a contact forward only through setResult or release. Every read walks back
 * through the chain again and nothing is cached, so a result recorded on an earlier contact is
 * seen by all later ones at once.
 */
package app.canvas;

/**
 * One drawing contact's place in the document's revision chain (the view calls it ContactInput,
 * the ink queue RevisionMarker). It belongs to the document state docKey and follows the earlier
 * contact it waits for, if any: it may edit once it knows the revision it starts from, which is
 * docKey's own revision without a predecessor, or the revision the predecessor's edit produced.
 */
public final class DrawingInput {
    public final DrawingInput previous;
    public final NativeInputOwner docKey;
    private Long resultRevision;
    private boolean released;

    public DrawingInput(DrawingInput previous, NativeInputOwner docKey) {
        this.previous = previous;
        this.docKey = docKey;
    }

    /** The revision this contact's edit starts from, or null while its predecessor is still pending. */
    public final synchronized Long getRevision() {
        DrawingInput before = previous;
        // The head of a chain starts from docKey's current revision, which may itself be null.
        if (before == null) {
            return docKey.revision;
        }
        // Holds this contact's lock while taking the predecessor's, so locks are always taken from
        // a later contact toward an earlier one.
        return before.lastRevision();
    }

    /**
     * The revision after this contact, or null while its edit is pending. A released contact made
     * no edit, so the chain goes on from the revision it started from.
     */
    public final synchronized Long lastRevision() {
        if (resultRevision != null) {
            return resultRevision;
        }
        // A recorded result wins even after release. For example, if head A starts at 5 and is
        // released with no result, it yields 5 and B starts from 5. If A is still pending, both A
        // and B yield null.
        return released ? getRevision() : null;
    }

    /** Records the revision this contact's edit produced. */
    public final synchronized void setResult(long revision) {
        resultRevision = revision;
    }

    /** The contact made no edit (canceled, retired, or re-chained): later contacts no longer wait for it. */
    public final synchronized void release() {
        released = true;
    }

    /** True once the contact may edit: the revision it starts from is known. */
    public final boolean isFinished() {
        return getRevision() != null;
    }

    public final boolean isComplete() {
        return isFinished();
    }

    @Override
    public final String toString() {
        return "DrawingInput(docKey=" + docKey + ", revision=" + getRevision() + ", lastRevision=" + lastRevision() + ")";
    }
}
