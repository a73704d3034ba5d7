/*
 * Both fields are final, so a slot's index never changes, though the record's status still can.
 */
package app.resource;

/** A session held by the SessionStore: its slot index and its record. */
public final class SessionSlot {
    public final int index;
    public final SessionRecord record;

    public SessionSlot(int index, SessionRecord record) {
        this.index = index;
        this.record = record;
    }
}
