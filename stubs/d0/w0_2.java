// Stand-in for androidx.compose.foundation.lazy.layout.LazySaveableStateHolder under its build-specific
// name: the registry it wraps, the values restored into it and the keys of items that were composed
// and have left (h): their state is kept for when they come back.
package d0;

public class w0_2 {
    /** The keys of items that left the composition. */
    public static final class Keys {
        private final java.util.Set<Object> keys = new java.util.LinkedHashSet<>();

        /** remove(key): the item is in the composition again. */
        public boolean i(Object key) {
            return keys.remove(key);
        }

        public boolean add(Object key) {
            return keys.add(key);
        }

        public boolean contains(Object key) {
            return keys.contains(key);
        }
    }

    public final Object wrappedRegistry;
    public final java.util.Map restored;
    public final Object parentRegistry;
    public final Keys h = new Keys();

    public w0_2(Object wrappedRegistry, java.util.Map restored, Object parentRegistry) {
        this.wrappedRegistry = wrappedRegistry;
        this.restored = restored;
        this.parentRegistry = parentRegistry;
    }
}
