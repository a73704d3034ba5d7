/*
 * The map is a plain HashMap; getSlot is synchronized on the store, so lookups through it are
 * serialized.
 */
package app.resource;

import java.util.HashMap;
import java.util.Map;

/** The asset-pack sessions by id, and the paths of their files. */
public final class SessionStore {
    public final SessionPaths paths;
    public final Map<Integer, SessionSlot> slots = new HashMap<>();

    public SessionStore(SessionPaths paths) {
        this.paths = paths;
    }

    public synchronized SessionSlot getSlot(int sessionId) {
        SessionSlot slot = slots.get(sessionId);
        // An unknown id throws SessionDeleteException carrying that id instead of returning null.
        if (slot == null) {
            throw new SessionDeleteException(String.format("Could not find session %d while trying to get it", Integer.valueOf(sessionId)), sessionId);
        }
        return slot;
    }
}
