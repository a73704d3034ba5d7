package app.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class UndoHistory { public j6.e_2 head; public j6.e_2 pending; public Long stamp; public boolean dirty; public int totalLength;

    /**
     * Every call clears dirty. An entry that Intrinsics.b matches with the head's entry changes
     * nothing else.
     */
    public final void record(h3.u_2 entry) {
        this.dirty = false;
        j6.e_2 current = this.head;
        if (Intrinsics.areEqual(entry,current != null ? (h3.u_2) current.h : null)) {
            return;
        }
        String text = entry.a.g;
        j6.e_2 latest = this.head;
        if (Intrinsics.areEqual(text,(latest == null || latest.h == null) ? null : ((h3.u_2) latest.h).a.g)) {
            // Same text: replace the latest entry instead of stacking a new one
            j6.e_2 top = this.head;
            if (top != null) {
                top.h = entry;
            }
            return;
        }
        j6.e_2 previous = this.head;
        // The new node links to the old head through g and holds the entry in h. Any new entry
        // clears pending.
        this.head = new j6.e_2(5,previous,entry);
        this.pending = null;
        int length = this.totalLength;
        this.totalLength = entry.a.g.length() + length;
        if (this.totalLength > 100000) {
            // Drop the oldest entry once the stored text exceeds the limit
            j6.e_2 node = this.head;
            // When there is only one node, nothing is dropped. Otherwise the walk stops at the
            // second-to-last node and cuts its link, so only one entry goes per call.
            if ((node != null ? (j6.e_2) node.g : null) == null) {
                return;
            }
            while (true) {
                j6.e_2 next;
                j6.e_2 afterNext;
                if (node != null && (next = (j6.e_2) node.g) != null) {
                    afterNext = (j6.e_2) next.g;
                } else {
                    afterNext = null;
                }
                if (afterNext == null) {
                    break;
                }
                node = (j6.e_2) node.g;
            }
            if (node != null) {
                node.g = null;
            }
        }
    }
}
