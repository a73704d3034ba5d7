// Stand-in for the LRU cache inside Coil's RealStrongMemoryCache under its build-specific name (a subtype
// of coil3.util.LruCache): sized by each image's byte size, handing evicted images to the weak cache.
package x6;

import coil3.memory.MemoryCache;
import coil3.util.LruCache;

public final class e_2 extends LruCache<MemoryCache.Key, h7.c4_2.Entry> {
    public final h7.c4_2 owner;

    public e_2(h7.c4_2 owner, long maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    public long sizeOf(MemoryCache.Key key, h7.c4_2.Entry value) {
        return value.size;
    }

    @Override
    public void entryRemoved(MemoryCache.Key key, h7.c4_2.Entry oldValue, h7.c4_2.Entry newValue) {
        owner.b.set(key, oldValue.image, oldValue.extras, oldValue.size);
    }
}
