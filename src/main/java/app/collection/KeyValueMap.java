package app.collection;

import java.util.HashMap;

/** A plain key to value map (TaggedHolder kind 1 keeps two). */
public final class KeyValueMap extends HashMap<Object, Object> {
}
