/*
 * Tag that selects items by an explicit list of ids together with an ImportMode telling how the
 * selection combines; equality and hashing cover both fields.
 */
package app.canvas;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExplicitIdSelection implements Tag {
    public final List ids;
    public final ImportMode combine;

    public ExplicitIdSelection(List ids, ImportMode combine) {
        this.ids = ids;
        this.combine = combine;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExplicitIdSelection)) return false;
        ExplicitIdSelection other = (ExplicitIdSelection)o;

        // ids compare by content through Intrinsics.areEqual; combine compares by reference.
        if (!Intrinsics.areEqual(this.ids, other.ids)) {
            return false;
        }

        return this.combine == other.combine;
    }

    /**
     * Throws if ids or combine is null.
     */
    public final int hashCode() {
        int result = this.ids.hashCode();
        result = 31 * result + this.combine.hashCode();
        return result;
    }

    public final String toString() {
        return "Explicit(ids=" + this.ids + ", combine=" + this.combine + ")";
    }
}
