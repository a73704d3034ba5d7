/*
 * Immutable key naming a page by document, revision and page string; two owners are equal only
 * when all three match.
 */
package app.canvas;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class PageOwner {
    public final long document;
    public final long revision;
    public final String page;

    public PageOwner(long document, long revision, String page) {
        // page must be non-null, which lets hashCode call page.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(page, "page");
        this.document = document;
        this.revision = revision;
        this.page = page;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageOwner)) {
            return false;
        }
        PageOwner other = (PageOwner) o;
        if (this.document != other.document) {
            return false;
        }
        if (this.revision != other.revision) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, other.page)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The document hash times 31 is combined with the revision by HashCombiner.mixLong, then
        // the page hash is added, so every field that equals compares feeds the hash.
        int a = HashCombiner.mixLong(this.revision, Long.hashCode(this.document) * 31, 31);
        return this.page.hashCode() + a;
    }

    @Override
    public final String toString() {
        return "Owner(document=" + this.document + ", revision=" + this.revision + ", page=" + this.page + ")";
    }
}
