/*
 * An immutable record of one strong-cache slot. CacheState uses size as the entry's weight and
 * hands value, extras and size on to the weak cache.
 */
package app.cache;

import java.util.Map;

import app.memory.CacheValue;

/** One entry of the strong memory cache: the value, its extras and its size. */
public final class CacheEntry {
    public final CacheValue value;
    public final Map extras;
    public final long size;

    public CacheEntry(CacheValue value, Map extras, long size) {
        this.value = value;
        this.extras = extras;
        this.size = size;
    }
}
