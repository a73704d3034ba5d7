/*
 * Immutable record of a blob's size, digest and MIME type. Equality checks all three fields, the
 * hash is built from the same fields, and the text form is Entry(...).
 */
package app.canvas;

import app.coroutine.HashUtils;
import app.util.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class BlobEntry {
    public final int size;
    public final String digest;
    public final String mime;

    public BlobEntry(int size, String digest, String mime) {
        this.size = size;
        this.digest = digest;
        this.mime = mime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlobEntry)) {
            return false;
        }
        BlobEntry entry = (BlobEntry) other;
        if (this.size != entry.size) {
            return false;
        }
        // Digest and mime are compared with null-tolerant equality, so entries with null digests
        // are equal when size and mime match.
        if (!Intrinsics.areEqual(this.digest, entry.digest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, entry.mime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashCombiner.combine(Integer.hashCode(this.size) * 31, this.digest, 31);
        // mime.hashCode() is called directly, so hashing needs a non-null mime even though equals
        // accepts null. Its hash is added to the size-and-digest value folded above with
        // multiplier 31.
        return this.mime.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return HashUtils.appendEnd(new StringBuilder("Entry(size=").append(this.size).append(", digest=").append(this.digest).append(", mime="), this.mime, ")");
    }
}
