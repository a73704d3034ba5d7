// Stand-in for Coil's RealStrongMemoryCache under its build-specific name: a its initial maximum size in
// bytes, b the weak cache evicted images go to, c the LRU cache holding the images (x6.e_2).
package h7;

import java.util.Map;
import java.util.Set;

import coil3.Image;
import coil3.memory.MemoryCache;

public final class c4_2 implements coil3.memory.StrongMemoryCache {
    public long a;
    public g8.o0_2 b;
    public x6.e_2 c;

    public static final class Entry {
        public final Image image;
        public final Map<String, Object> extras;
        public final long size;

        public Entry(Image image, Map<String, Object> extras, long size) {
            this.image = image;
            this.extras = extras;
            this.size = size;
        }
    }

    @Override
    public long getSize() {
        return c.getSize();
    }

    @Override
    public long getMaxSize() {
        return c.getMaxSize();
    }

    @Override
    public void setMaxSize(long maxSize) {
        c.setMaxSize(maxSize);
    }

    @Override
    public long getInitialMaxSize() {
        return a;
    }

    @Override
    public Set<MemoryCache.Key> getKeys() {
        return c.getKeys();
    }

    @Override
    public MemoryCache.Value get(MemoryCache.Key key) {
        Entry entry = c.get(key);
        return entry == null ? null : new MemoryCache.Value(entry.image, entry.extras);
    }

    // An image larger than the whole cache goes straight to the weak cache.
    @SuppressWarnings("unchecked")
    @Override
    public void set(MemoryCache.Key key, Image image, Map<String, ?> extras, long size) {
        if (size <= c.getMaxSize()) {
            c.put(key, new Entry(image, (Map<String, Object>) extras, size));
        } else {
            c.remove(key);
            b.set(key, image, extras, size);
        }
    }

    @Override
    public boolean remove(MemoryCache.Key key) {
        return c.remove(key) != null;
    }

    @Override
    public void trimToSize(long size) {
        c.trimToSize(size);
    }

    @Override
    public void clear() {
        c.clear();
    }
}
