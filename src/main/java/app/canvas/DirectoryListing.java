/*
 * Pairs a list of entries with an int count named unreadable, compared, hashed and printed as a
 * value. The constructor takes the count first, but equals, hashCode and toString put entries
 * first.
 */
package app.canvas;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class DirectoryListing {
    public final List entries;
    public final int unreadable;

    public DirectoryListing(int unreadable, List entries) {
        this.entries = entries;
        this.unreadable = unreadable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DirectoryListing)) {
            return false;
        }
        DirectoryListing other = (DirectoryListing) o;
        if (!Intrinsics.areEqual(this.entries, other.entries)) {
            return false;
        }
        return this.unreadable == other.unreadable;
    }

    @Override
    public final int hashCode() {
        // entries must be non-null here. The hash is entries.hashCode()*31 + unreadable, so an
        // empty list with 2 gives 1*31 + 2 = 33.
        int hash = this.entries.hashCode() * 31;
        return Integer.hashCode(this.unreadable) + hash;
    }

    @Override
    public final String toString() {
        return "Listing(entries=" + this.entries + ", unreadable=" + this.unreadable + ")";
    }
}
