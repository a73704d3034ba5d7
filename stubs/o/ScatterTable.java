// Stand-in helper for androidx.collection's scatter tables (the Compose stand-in): the open-addressing
// layout the decompiled code walks. Slot i's control byte is byte i & 7 of metadata word i >> 3: below
// 128 (the hash's low 7 bits) marks a full slot, 0x80 an empty one, 0xFE a deleted one, and 0xFF after
// the last slot ends the table. Capacities are 2^k - 1 slots.
package o;

final class ScatterTable {
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;
    static final long SENTINEL = 0xFFL;

    private ScatterTable() {
    }

    /** The capacity (2^k - 1, at least 7) that holds size entries under a 7/8 load. */
    static int capacityFor(int size) {
        int capacity = 7;
        // The load cap here lets a 7-slot table hold 7 entries, where androidx.collection caps a
        // 7-slot table at 6. A requested size of 0 also gets 7 slots here, while the library gives
        // it no slots.
        while (size > capacity - capacity / 8) {
            capacity = capacity * 2 + 1;
        }
        return capacity;
    }

    /** Metadata for capacity slots: all empty, then the sentinel. */
    static long[] metadata(int capacity) {
        long[] words = new long[(capacity + 1 + 7 + 7) / 8];
        java.util.Arrays.fill(words, 0x8080808080808080L);
        // Only the sentinel byte is written here. androidx.collection also keeps copies of the
        // first slots' control bytes after the sentinel; here those stay empty (0x80), because
        // setControl never mirrors them.
        setControl(words, capacity, SENTINEL);
        return words;
    }

    static long control(long[] metadata, int slot) {
        return (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    static void setControl(long[] metadata, int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    /** The slot holding key among keys, or -1. */
    static int find(long[] metadata, Object[] keys, int capacity, Object key) {
        int h = hash(key);
        long h2 = h & 0x7F;
        int slot = (h >>> 7) & capacity;
        for (int probes = 0; probes <= capacity; probes++) {
            long c = control(metadata, slot);
            if (c == EMPTY) {
                return -1;
            }
            if (c == h2 && java.util.Objects.equals(keys[slot], key)) {
                return slot;
            }
            // Probing here steps one slot at a time. androidx.collection probes whole groups of 8
            // slots with a growing stride, so an entry can sit in a different slot than the
            // library would give it.
            slot = (slot + 1) & capacity;
        }
        return -1;
    }

    /** A free (empty or deleted) slot for key, its control byte set. */
    static int claim(long[] metadata, int capacity, Object key) {
        int h = hash(key);
        int slot = (h >>> 7) & capacity;
        while (true) {
            long c = control(metadata, slot);
            if (c == EMPTY || c == DELETED) {
                setControl(metadata, slot, h & 0x7F);
                return slot;
            }
            slot = (slot + 1) & capacity;
        }
    }
}
