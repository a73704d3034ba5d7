/*
 * An immutable value key whose equals, hashCode and toString are final, so every subclass keeps
 * this three-field equality and cannot widen or narrow it.
 */
package app.canvas;

import java.util.Objects;

/**
 * The document state an input belongs to: document generation, revision and page. Two owners are
 * equal when all three match, whichever of the owner's names (ChangeToken) made them.
 */
public class NativeInputOwner {
    public final long documentGeneration;
    public final long revision;
    public final String page;

    public NativeInputOwner(long documentGeneration, long revision, String page) {
        this.documentGeneration = documentGeneration;
        this.revision = revision;
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses instanceof rather than a class check, so a subclass instance equals a plain owner
        // with the same three fields.
        if (!(other instanceof NativeInputOwner)) {
            return false;
        }
        NativeInputOwner owner = (NativeInputOwner) other;
        // page may be null on either side; two null pages match.
        return documentGeneration == owner.documentGeneration && revision == owner.revision && Objects.equals(page, owner.page);
    }

    @Override
    public final int hashCode() {
        // Worked example: generation 1, revision 2 and a null page give 0 + 31 * (2 + 31 * 1) =
        // 1023, and equal owners always hash alike.
        return Objects.hashCode(page) + 31 * (Long.hashCode(revision) + 31 * Long.hashCode(documentGeneration));
    }

    @Override
    public final String toString() {
        return "NativeInputOwner(documentGeneration=" + documentGeneration + ", revision=" + revision + ", page=" + page + ")";
    }
}
