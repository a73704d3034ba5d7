/*
 * Tracks the strong cache's entries and their total weight. trimTo walks from the least recently
 * used end, subtracts each removed entry's size from weight and passes the entry to onReplace.
 * onReplace gives the entry's value, extras and size to the weak holder when there is one. Nothing
 * here adds to weight.
 */
package app.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.resource.ColorHolder;

/**
 * The strong memory cache's entries in least-recently-used order with their total size (weight);
 * entries that leave it (replaced or trimmed) are handed to the weak cache, if there is one.
 */
public final class CacheState {
    public final long limit;
    /**
     * accessOrder is true, so each get moves an entry to the end. For example, with A, B, C
     * inserted and A read last, iteration gives B, C, A, and B is trimmed first.
     */
    public final Map entries = new LinkedHashMap(0, 0.75f, true);
    public long weight;
    public final ColorHolder weak;

    public CacheState(long limit, ColorHolder weak) {
        this.limit = limit;
        this.weak = weak;
    }

    public long currentWeight() {
        return this.weight;
    }

    public long weightOf(CacheKey key, Object entry) {
        return ((CacheEntry) entry).size;
    }

    /** An entry left the cache (replaced by next, or trimmed when next is null). */
    public void onReplace(CacheKey key, Object old, Object next) {
        // Only the leaving entry is used; next is not read.
        CacheEntry entry = (CacheEntry) old;
        if (this.weak != null) {
            this.weak.register(key, entry.value, entry.extras, entry.size);
        }
    }

    /** Drops the least recently used entries until the total size is at most maxWeight. */
    public void trimTo(long maxWeight) {
        Iterator iterator = this.entries.entrySet().iterator();
        // Also stops when the entries run out, even if weight is still above maxWeight.
        while (this.weight > maxWeight && iterator.hasNext()) {
            Map.Entry eldest = (Map.Entry) iterator.next();
            iterator.remove();
            CacheKey key = (CacheKey) eldest.getKey();
            // For example, weight 120 with maxWeight 100 and eldest sizes 15 then 10: the weight
            // goes to 105, then to 95, and the loop stops.
            this.weight -= weightOf(key, eldest.getValue());
            onReplace(key, eldest.getValue(), null);
        }
    }
}
