// Stand-in for androidx.collection.MutableScatterMap under its build-specific name.
package o;

public class f0_2 extends y_2 {
    public f0_2() {
        this(6);
    }

    public f0_2(int initialCapacity) {
        super(initialCapacity);
    }

    /** findInsertIndex(key): the key's slot, or ~slot of a slot made ready for it (callers fill b and c). */
    public int f(Object key) {
        int slot = ScatterTable.find(a, b, capacity, key);
        if (slot >= 0) {
            return slot;
        }
        // At the limit this always doubles the table. androidx.collection first tries rehashing in
        // place to drop deleted slots when the map is sparse enough.
        if (e + 1 > capacity - capacity / 8) {
            grow();
        }
        slot = ScatterTable.claim(a, capacity, key);
        e++;
        return ~slot;
    }

    /** set(key, value) */
    public void put(Object key, Object value) {
        int slot = f(key);
        if (slot < 0) {
            slot = ~slot;
            b[slot] = key;
        }
        c[slot] = value;
    }

    /** remove(key): the value it had, or null. */
    public Object remove(Object key) {
        int slot = ScatterTable.find(a, b, capacity, key);
        if (slot < 0) {
            return null;
        }
        Object old = c[slot];
        ScatterTable.setControl(a, slot, ScatterTable.DELETED);
        b[slot] = null;
        c[slot] = null;
        // Here a deleted slot stops counting against the load at once. androidx.collection keeps
        // it counted until the table is rehashed.
        e--;
        return old;
    }

    private void grow() {
        long[] oldMetadata = a;
        Object[] oldKeys = b;
        Object[] oldValues = c;
        int oldCapacity = capacity;
        capacity = capacity * 2 + 1;
        a = ScatterTable.metadata(capacity);
        b = new Object[capacity];
        c = new Object[capacity];
        for (int i = 0; i < oldCapacity; i++) {
            if (ScatterTable.control(oldMetadata, i) < 128) {
                int slot = ScatterTable.claim(a, capacity, oldKeys[i]);
                b[slot] = oldKeys[i];
                c[slot] = oldValues[i];
            }
        }
    }
}
