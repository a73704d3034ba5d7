/*
 * Comparator that defers to a wrapped comparator and breaks only its ties, on a second key picked
 * by kind. Kind 0 uses CacheEntry2 scope, kind 1 uses ListEntry sortKey, and any other kind uses
 * ListEntry position. Wrapping one in another chains the tie-breaks.
 */
package app.canvas;

import java.util.Comparator;

import app.list.ListEntry;
import app.sort.SortKey;
import kotlin.comparisons.ComparisonsKt;

public final class OrderedComparator implements Comparator {
    public final int kind;
    public final Comparator comparator;

    /**
     * The single-argument form fixes kind 1, the sortKey tie-break.
     */
    public OrderedComparator(Comparator comparator) {
        this.kind = 1;
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                int result = this.comparator.compare(left, right);
                // Kind 0 needs CacheEntry2 (local canvas) elements. Any other type throws ClassCastException on a
                // tie.
                return result == 0 ? ComparisonsKt.compareValues(((CacheEntry2) left).scope, ((CacheEntry2) right).scope) : result;
            case 1:
                int entryResult = this.comparator.compare(left, right);
                return entryResult == 0 ? SortKey.COMPARATOR.compare(((ListEntry) left).sortKey, ((ListEntry) right).sortKey) : entryResult;
            default:
                // Other kinds cast the wrapped comparator to OrderedComparator, so they need one.
                // For example, kind 2 around a kind-1 wrapper orders by the base comparator, then
                // sortKey, then position.
                int positionResult = ((OrderedComparator) this.comparator).compare(left, right);
                return positionResult == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((ListEntry) left).position), Integer.valueOf(((ListEntry) right).position)) : positionResult;
        }
    }

    public OrderedComparator(Comparator comparator, int kind) {
        this.kind = kind;
        this.comparator = comparator;
    }
}
