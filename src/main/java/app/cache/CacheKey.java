package app.cache;

import app.events.IndexKey;

/** A key of the memory cache (PendingRequest.putEntry's strong part, ColorHolder's weak part). */
public interface CacheKey extends IndexKey {
}
