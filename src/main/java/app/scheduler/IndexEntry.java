/*
 * A new entry starts outside the heap with heapIndex -1; both fields are public and writable.
 */
package app.scheduler;

/** An entry of ColorHolder's 1-based binary heap: ordered by time, heapIndex is its slot (-1 when out). */
public class IndexEntry {
    public long time;
    public int heapIndex = -1;

    public IndexEntry(long time) {
        this.time = time;
    }
}
