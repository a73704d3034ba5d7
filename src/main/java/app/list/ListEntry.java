/*
 * Pairs an arbitrary sort key with an int position; both are final, so an entry never changes once
 * made.
 */
package app.list;

/**
 * An entry of an ordered list: its sort key and its position. OrderedComparator breaks ties by the
 * sort key, then by the position.
 */
public final class ListEntry {
    public final Object sortKey;
    public final int position;

    public ListEntry(Object sortKey, int position) {
        this.sortKey = sortKey;
        this.position = position;
    }
}
