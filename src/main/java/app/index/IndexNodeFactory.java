/*
 * Holds the count and the event key, both final and stored as given.
 */
package app.index;

/** Makes the nodes of a ColorHolder(int, EventKey): the same count and key it was built with. */
public final class IndexNodeFactory {
    public final int count;
    public final EventKey eventKey;

    public IndexNodeFactory(int count, EventKey eventKey) {
        this.count = count;
        this.eventKey = eventKey;
    }
}
