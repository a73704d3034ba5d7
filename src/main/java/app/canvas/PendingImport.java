/*
 * Value type for raw import text tagged with a token, a document generation and a revision. Two
 * instances are equal only when all four fields match.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class PendingImport {
    public final String raw;
    public final long token;
    public final long documentGeneration;
    public final long revision;

    /**
     * The constructor takes the three longs first and raw last, while equals, hashCode and
     * toString handle raw first.
     */
    public PendingImport(long token, long documentGeneration, long revision, String raw) {
        this.raw = raw;
        this.token = token;
        this.documentGeneration = documentGeneration;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingImport)) {
            return false;
        }
        PendingImport other = (PendingImport) o;
        if (!Intrinsics.areEqual(this.raw, other.raw)) {
            return false;
        }
        if (this.token != other.token) {
            return false;
        }
        if (this.documentGeneration != other.documentGeneration) {
            return false;
        }
        return this.revision == other.revision;
    }

    @Override
    public final int hashCode() {
        // raw must be non-null, because its hash starts the chain. r0.g_2.c is then called with
        // each long, the running hash and 31, in field order. Long.hashCode of the revision is
        // added last.
        int hash = this.raw.hashCode() * 31;
        int withToken = r0.g_2.c(this.token, hash, 31);
        int withGeneration = r0.g_2.c(this.documentGeneration, withToken, 31);
        return Long.hashCode(this.revision) + withGeneration;
    }

    @Override
    public final String toString() {
        return "PendingImport(raw=" + this.raw + ", token=" + this.token + ", documentGeneration=" + this.documentGeneration + ", revision=" + this.revision + ")";
    }
}
