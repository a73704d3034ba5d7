// Stand-in for kotlinx.coroutines.internal.LockFreeLinkedListNode under its build-specific name: a
// node of a circular doubly linked list whose next link becomes an o_2 mark once it is removed. f, g
// and h update the next, prev and removed-mark links; f() repairs the prev link after a removal.
package fa;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class j_2 {
    public static final AtomicReferenceFieldUpdater<j_2, Object> f =
            AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater<j_2, Object> g =
            AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class, "prev");
    public static final AtomicReferenceFieldUpdater<j_2, Object> h =
            AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class, "removedRef");

    private volatile Object next = this;
    private volatile Object prev = this;
    private volatile Object removedRef;

    private boolean isRemoved() {
        return next instanceof o_2;
    }

    /**
     * Called on the node that followed a removed one: walks back from prev past removed nodes to the
     * first live one, unlinks the removed ones it passes and makes it this node's prev.
     */
    public final j_2 f() {
        while (true) {
            j_2 oldPrev = (j_2) prev;
            j_2 p = oldPrev;
            while (p.isRemoved()) {
                p = (j_2) p.prev;
            }
            if (p == oldPrev || g.compareAndSet(this, oldPrev, p)) {
                // Link the live predecessor straight to this node.
                Object pNext = p.next;
                if (pNext != this && !(pNext instanceof o_2)) {
                    f.compareAndSet(p, pNext, this);
                }
                return p;
            }
        }
    }
}
