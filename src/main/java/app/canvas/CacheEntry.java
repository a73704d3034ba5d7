/*
 * Immutable value pairing an HtmlMountScript with a generation number and a UTF-8 byte count. Two
 * entries are equal only when generation, source and utf8Bytes all match, and hashCode folds the
 * same three fields, so equal entries hash alike.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class CacheEntry {
    public final long generation;
    public final HtmlMountScript source;
    public final int utf8Bytes;

    public CacheEntry(final long generation, final HtmlMountScript source, final int utf8Bytes) {
        this.generation = generation;
        this.source = source;
        this.utf8Bytes = utf8Bytes;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheEntry)) {
            return false;
        }
        final CacheEntry entry = (CacheEntry) other;
        if (generation != entry.generation) {
            return false;
        }
        if (!Intrinsics.areEqual(source, entry.source)) {
            return false;
        }
        return utf8Bytes == entry.utf8Bytes;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31: generation 1, source hash 2 and utf8Bytes 3 give
        // (1*31+2)*31+3 = 1026.
        return ((Long.hashCode(this.generation) * 31 + this.source.hashCode()) * 31) + Integer.hashCode(this.utf8Bytes);
    }

    @Override
    public final String toString() {
        return "Entry(generation=" + generation + ", source=" + source + ", utf8Bytes=" + utf8Bytes + ")";
    }
}
