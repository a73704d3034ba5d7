// Stand-in for Coil's RealWeakMemoryCache under its build-specific name: g maps each key to the images
// once held for it through weak references (newest last), so an image evicted from the strong cache can
// still be had while something else holds it.
package g8;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import coil3.Image;
import coil3.memory.MemoryCache;

public final class o0_2 implements coil3.memory.WeakMemoryCache {
    public LinkedHashMap<MemoryCache.Key, ArrayList<Entry>> g = new LinkedHashMap<>();

    public static final class Entry {
        public final WeakReference<Image> image;
        public final Map<String, Object> extras;
        public final long size;

        Entry(Image image, Map<String, Object> extras, long size) {
            this.image = new WeakReference<>(image);
            this.extras = extras;
            this.size = size;
        }
    }

    @Override
    public synchronized Set<MemoryCache.Key> getKeys() {
        return new java.util.LinkedHashSet<>(g.keySet());
    }

    @Override
    public synchronized MemoryCache.Value get(MemoryCache.Key key) {
        ArrayList<Entry> entries = g.get(key);
        if (entries == null) {
            return null;
        }
        // Newest first here, while Coil keeps a key's entries sorted by size, largest first, and
        // hands back the largest image still held.
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry entry = entries.get(i);
            Image image = entry.image.get();
            if (image != null) {
                return new MemoryCache.Value(image, entry.extras);
            }
        }
        prune(key, entries);
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized void set(MemoryCache.Key key, Image image, Map<String, ?> extras, long size) {
        ArrayList<Entry> entries = g.computeIfAbsent(key, k -> new ArrayList<>());
        // One entry per image: a newer one replaces it.
        entries.removeIf(entry -> entry.image.get() == image);
        entries.add(new Entry(image, (Map<String, Object>) extras, size));
        // This prunes only this key on each set, while Coil sweeps every key once every so many
        // operations.
        prune(key, entries);
    }

    // Drops the entries whose image was collected, and the key once none is left.
    private void prune(MemoryCache.Key key, ArrayList<Entry> entries) {
        for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
            if (it.next().image.get() == null) {
                it.remove();
            }
        }
        if (entries.isEmpty()) {
            g.remove(key);
        }
    }

    @Override
    public synchronized boolean remove(MemoryCache.Key key) {
        return g.remove(key) != null;
    }

    @Override
    public synchronized void clear() {
        g.clear();
    }
}
