/*
 * An immutable holder of three values, with no checks or equality of its own.
 */
package app.canvas;

/**
 * The proof an HTML ink receipt is checked against, read from the document stamp by
 * CanvasPanelsKt.parseDocumentState: the base revision, and while a gesture runs its token
 * (sequence) and preview count.
 */
public final class ProofContext {
    public final long baseId;
    /**
     * Boxed so that it can be null; count is a primitive and always has a value.
     */
    public final Long sequence;
    public final long count;

    public ProofContext(long baseId, Long sequence, long count) {
        this.baseId = baseId;
        this.sequence = sequence;
        this.count = count;
    }
}
