// Stand-in for Coil's RealMemoryCache under its build-specific name (a delegate of the real one over the
// strong and weak caches given).
package x6;

import java.util.Set;

import coil3.memory.MemoryCache;
import coil3.memory.RealMemoryCache;

public final class c_2 implements MemoryCache {
    public final RealMemoryCache cache;

    public c_2(h7.c4_2 strongMemoryCache, g8.o0_2 weakMemoryCache) {
        this.cache = new RealMemoryCache(strongMemoryCache, weakMemoryCache);
    }

    @Override
    public long getSize() {
        return cache.getSize();
    }

    @Override
    public long getMaxSize() {
        return cache.getMaxSize();
    }

    @Override
    public void setMaxSize(long maxSize) {
        cache.setMaxSize(maxSize);
    }

    @Override
    public long getInitialMaxSize() {
        return cache.getInitialMaxSize();
    }

    @Override
    public Set<Key> getKeys() {
        return cache.getKeys();
    }

    @Override
    public Value get(Key key) {
        return cache.get(key);
    }

    @Override
    public void set(Key key, Value value) {
        cache.set(key, value);
    }

    @Override
    public boolean remove(Key key) {
        return cache.remove(key);
    }

    @Override
    public void trimToSize(long size) {
        cache.trimToSize(size);
    }

    @Override
    public void clear() {
        cache.clear();
    }
}
