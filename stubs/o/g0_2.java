// Stand-in for androidx.collection.MutableScatterSet under its build-specific name: a is the metadata and
// b the elements, slot by slot (see ScatterTable); d is the number of elements.
package o;

public class g0_2 extends u_2 {
    public long[] a;
    public Object[] b;
    public int d;
    int capacity;

    public g0_2() {
        this(6);
    }

    public g0_2(int initialCapacity) {
        // Even a requested capacity of 0 gets 7 slots here, so n0_2.a holds storage;
        // androidx.collection allocates none for 0.
        capacity = ScatterTable.capacityFor(initialCapacity);
        a = ScatterTable.metadata(capacity);
        b = new Object[capacity];
    }

    /** add(element): false when it was there already. */
    public boolean a(Object element) {
        if (ScatterTable.find(a, b, capacity, element) >= 0) {
            return false;
        }
        // As in o.f0_2, and unlike androidx.collection, the table only ever doubles and deleted
        // slots do not count toward this limit.
        if (d + 1 > capacity - capacity / 8) {
            grow();
        }
        b[ScatterTable.claim(a, capacity, element)] = element;
        d++;
        return true;
    }

    /** plusAssign(element) */
    public void j(Object element) {
        a(element);
    }

    /** contains(element) */
    public boolean c(Object element) {
        return ScatterTable.find(a, b, capacity, element) >= 0;
    }

    /** remove(element) */
    public boolean l(Object element) {
        int slot = ScatterTable.find(a, b, capacity, element);
        if (slot < 0) {
            return false;
        }
        ScatterTable.setControl(a, slot, ScatterTable.DELETED);
        b[slot] = null;
        d--;
        return true;
    }

    /** clear() */
    public void b() {
        a = ScatterTable.metadata(capacity);
        java.util.Arrays.fill(b, null);
        d = 0;
    }

    public int size() {
        return d;
    }

    public boolean isEmpty() {
        return d == 0;
    }

    private void grow() {
        long[] oldMetadata = a;
        Object[] oldElements = b;
        int oldCapacity = capacity;
        capacity = capacity * 2 + 1;
        a = ScatterTable.metadata(capacity);
        b = new Object[capacity];
        for (int i = 0; i < oldCapacity; i++) {
            if (ScatterTable.control(oldMetadata, i) < 128) {
                b[ScatterTable.claim(a, capacity, oldElements[i])] = oldElements[i];
            }
        }
    }
}
