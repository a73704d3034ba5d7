/*
 * Checks the three ways other code uses ColorHolder, each chosen by the object in value: an
 * IndexEntry array as a 1-based time heap, a long array as an ordered set, and a LinkedHashMap as
 * a cache of weak entries per key. count tracks how many heap or set slots are in use, so readers
 * must stop at count rather than the array's length. The heap test fills the heap through siftUp
 * and then removes entries from the root and from inside the heap. The set test adds duplicates
 * and an absent value. The cache test registers the same subscriber twice at different moments.
 */
package app.resource;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.events.IndexKey;
import app.events.WeakEntry;
import app.scheduler.IndexEntry;
import app.subscribe.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import org.junit.Test;

/**
 * ColorHolder's roles that other code leans on: the 1-based time heap (earliest first, entries know
 * their slot), the long set (no duplicates, removal keeps order) and the weak cache (entries by size,
 * largest first, one entry per subscriber).
 */
public class ColorHolderTest {
    /**
     * Mirrors an insert: count grows first, so the new entry sifts up from slot count and the
     * first entry lands in slot 1, with slot 0 never used.
     */
    private static void push(ColorHolder heap, IndexEntry entry) {
        heap.count++;
        heap.siftUp(heap.count, entry);
    }

    @Test
    public void theHeapKeepsTheEarliestTimeAtTheRootThroughRemovals() {
        // A fixed array of 8 leaves room for the four pushes in slots 1 to 4.
        ColorHolder heap = new ColorHolder(0, (Object) new IndexEntry[8]);
        IndexEntry five = new IndexEntry(5);
        IndexEntry three = new IndexEntry(3);
        IndexEntry eight = new IndexEntry(8);
        IndexEntry one = new IndexEntry(1);
        for (IndexEntry entry : new IndexEntry[]{five, three, eight, one}) {
            push(heap, entry);
        }
        IndexEntry[] slots = (IndexEntry[]) heap.value;
        // Trace: five goes to slot 1; three sifts above it; eight sits at slot 3; one starts at
        // slot 4, passes five at slot 2 and then three at slot 1, giving [-, 1, 3, 8, 5].
        assertSame(one, slots[1]);

        heap.removeEntry(one);
        assertSame(three, slots[1]);
        // heapIndex -1 marks an entry that has left the heap, which is what makes removing it a
        // second time throw below.
        assertEquals(-1, one.heapIndex);
        assertEquals(3, heap.count);
        heap.removeEntry(eight);
        heap.removeEntry(three);
        assertSame(five, slots[1]);
        // With three and eight gone only five remains, at the root, and its heapIndex follows it
        // there, so entries always know their slot.
        assertEquals(1, five.heapIndex);
        // An entry that is no longer in the heap can't be removed again.
        assertThrows(IllegalArgumentException.class, () -> heap.removeEntry(one));
    }

    @Test
    public void theLongSetIgnoresDuplicatesAndKeepsOrderOnRemoval() {
        // Starting from an empty long array shows that add grows the backing array itself.
        ColorHolder set = new ColorHolder(0, (Object) new long[0]);
        set.add(4L);
        set.add(7L);
        set.add(4L);
        set.add(9L);
        set.remove(7L);
        // Removing 7 closes the gap while keeping 4 before 9, and removing the absent 42 changes
        // nothing.
        set.remove(42L);
        assertEquals(2, set.count);
        // The backing array may be longer than count, so only the first count values are compared.
        assertArrayEquals(new long[]{4L, 9L}, Arrays.copyOf((long[]) set.value, set.count));
    }

    /**
     * Empty marker types: the cache keys and holds them by identity, so no behavior is needed.
     */
    private static final class Key implements IndexKey {
    }

    private static final class Value implements Subscriber {
    }

    @Test
    public void theWeakCacheOrdersBySizeAndReplacesTheSameSubscriber() {
        // The raw LinkedHashMap selects the cache role; each key maps to an ArrayList of
        // WeakEntry.
        ColorHolder cache = new ColorHolder(0, (Object) new LinkedHashMap());
        Key key = new Key();
        Value small = new Value();
        Value large = new Value();
        Value newer = new Value();
        cache.register(key, small, null, 5L);
        cache.register(key, large, null, 10L);
        cache.register(key, newer, null, 5L);
        // Registering large again replaces its earlier entry rather than adding a fourth, so three
        // remain: large (10), newer (5), small (5).
        cache.register(key, large, null, 10L);

        // Entries hold their subscribers through weak references, so the test keeps strong local
        // references to small, large and newer for the duration of the assertions.
        ArrayList entries = (ArrayList) ((LinkedHashMap) cache.value).get(key);
        assertEquals(3, entries.size());
        assertSame(large, ((WeakEntry) entries.get(0)).reference.get());
        // Among equal sizes the newest comes first.
        assertSame(newer, ((WeakEntry) entries.get(1)).reference.get());
        assertSame(small, ((WeakEntry) entries.get(2)).reference.get());
    }
}
