/*
 * Comparator whose kind picks what is compared: project favorite flags, render item order, cache
 * entry recency, or file modification time.
 */
package app.canvas;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The arguments are passed to y6.g_2.q in reverse, unlike kind 1 and the file
                // kind, so this ordering runs opposite to theirs.
                return y6.g_2.q(((CanvasProject) obj2).isFavorite, ((CanvasProject) obj).isFavorite);
            case 1:
                return y6.g_2.q(((RenderItem) obj).order, ((RenderItem) obj2).order);
            case 2:
                // Each entry's lastOpenedAt falls back to createdAt when null, and the second
                // entry is passed first, reversing the order as in kind 0. For example, an entry
                // that was never opened but was created at 100 compares as 100.
                Long l = ((CacheEntry2) obj2).lastOpenedAt;
                if (l == null) {
                    l = Long.valueOf(((CacheEntry2) obj2).createdAt);
                }
                Long l2 = ((CacheEntry2) obj).lastOpenedAt;
                return y6.g_2.q(l, l2 == null ? Long.valueOf(((CacheEntry2) obj).createdAt) : l2);
            default:
                return y6.g_2.q(((File) obj).lastModified(), ((File) obj2).lastModified());
        }
    }

}
