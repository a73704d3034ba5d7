/*
 * insert and lookup take the same arguments, a time plus start, end and initial nodes, and each
 * returns a node.
 */
package app.index;

/** What ColorHolder(int, EventKey) offers: its mode, its size and node insertion/lookup at a time. */
public interface IndexedStore {
    int getMode();

    int getSize();

    IndexNode insert(long time, IndexNode start, IndexNode end, IndexNode initial);

    IndexNode lookup(long time, IndexNode start, IndexNode end, IndexNode initial);
}
