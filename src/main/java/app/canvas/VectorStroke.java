/*
 * cursor is contactId boxed once in the constructor, so every transition of a contact reads the
 * same Long object; toString prints only the id.
 */
package app.canvas;

/**
 * One vector-pen contact (pointer down to up) of the pen session token: its id, which every queued
 * transition of the contact carries as cursor.
 */
public final class VectorStroke {
    public final long contactId;
    public final j6.c_2 token;
    public final Long cursor;

    public VectorStroke(long contactId, j6.c_2 token) {
        this.contactId = contactId;
        this.token = token;
        this.cursor = Long.valueOf(contactId);
    }

    @Override
    public final String toString() {
        return "VectorStroke(contactId=" + contactId + ")";
    }
}
