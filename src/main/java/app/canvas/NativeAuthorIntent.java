/*
 * Immutable value holding a document generation, an expected revision, a page id and a list of
 * node ids. Equality and hashing cover all four fields, so two intents built from the same data
 * compare and hash alike.
 */
package app.canvas;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAuthorIntent {
    public final long documentGeneration;
    public final long expectedRevision;
    public final String pageId;
    public final List nodeIds;

    public NativeAuthorIntent(long documentGeneration, long expectedRevision, String pageId, List nodeIds) {
        this.documentGeneration = documentGeneration;
        this.expectedRevision = expectedRevision;
        this.pageId = pageId;
        this.nodeIds = nodeIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAuthorIntent)) {
            return false;
        }
        NativeAuthorIntent nativeAuthorIntent = (NativeAuthorIntent) obj;
        // The longs compare with ==, while pageId and nodeIds go through null-safe
        // Intrinsics.areEqual; the list compares by its own equals.
        return this.documentGeneration == nativeAuthorIntent.documentGeneration && this.expectedRevision == nativeAuthorIntent.expectedRevision && Intrinsics.areEqual(this.pageId, nativeAuthorIntent.pageId) && Intrinsics.areEqual(this.nodeIds, nativeAuthorIntent.nodeIds);
    }

    public final int hashCode() {
        // Gives the same result as ((generation*31 + revision)*31 + pageId)*31 + nodeIds, where
        // each term is that field's hash.
        return this.nodeIds.hashCode() + (((Long.hashCode(this.expectedRevision) + Long.hashCode(this.documentGeneration) * 31) * 31 + this.pageId.hashCode()) * 31);
    }

    public final String toString() {
        return "NativeAuthorIntent(documentGeneration=" + this.documentGeneration + ", expectedRevision=" + this.expectedRevision + ", pageId=" + this.pageId + ", nodeIds=" + this.nodeIds + ")";
    }
}
