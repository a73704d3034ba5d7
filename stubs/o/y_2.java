// Stand-in for androidx.collection.ScatterMap under its build-specific name: a is the metadata, b the
// keys and c the values, slot by slot (see ScatterTable); e is the number of entries.
package o;

public abstract class y_2 {
    public long[] a;
    public Object[] b;
    public Object[] c;
    public int e;
    int capacity;

    y_2(int initialCapacity) {
        capacity = ScatterTable.capacityFor(initialCapacity);
        a = ScatterTable.metadata(capacity);
        b = new Object[capacity];
        c = new Object[capacity];
    }

    /** get(key) */
    public Object g(Object key) {
        int slot = ScatterTable.find(a, b, capacity, key);
        return slot < 0 ? null : c[slot];
    }

    /** containsKey(key) */
    public boolean containsKey(Object key) {
        return ScatterTable.find(a, b, capacity, key) >= 0;
    }

    /** clear() */
    public void a() {
        a = ScatterTable.metadata(capacity);
        java.util.Arrays.fill(b, null);
        java.util.Arrays.fill(c, null);
        e = 0;
    }

    public int size() {
        return e;
    }
}
