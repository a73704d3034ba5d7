/*
 * An immutable four-field value for telling whether a view's drawn state changed: instances are
 * equal only when generation, revision, batch sequence and page all match, and hashCode agrees
 * with that.
 */
package app.canvas;

import java.util.Objects;

/** The document state a canvas view last drew: generation, revision, batch sequence and page. Equal when all match. */
public final class NativeState {
    public final long documentGeneration;
    public final long revision;
    public final long batchSeq;
    public final String page;

    public NativeState(long documentGeneration, long revision, long batchSeq, String page) {
        this.documentGeneration = documentGeneration;
        this.revision = revision;
        this.batchSeq = batchSeq;
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so only NativeState instances can be equal here; null pages match
        // each other.
        return other instanceof NativeState state && documentGeneration == state.documentGeneration && revision == state.revision
                && batchSeq == state.batchSeq && Objects.equals(page, state.page);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the three longs and the page into one array; a null page hashes as 0.
        return Objects.hash(documentGeneration, revision, batchSeq, page);
    }

    @Override
    public final String toString() {
        return "NativeState(documentGeneration=" + documentGeneration + ", revision=" + revision + ", batchSeq=" + batchSeq + ", page=" + page + ")";
    }
}
