// Stand-in for androidx.compose.runtime.collection.MutableVector under its build-specific name: the
// items are f[0 until h].
package c1;

public class e_2 {
    public Object[] f;
    public int h;

    public e_2() {
        this(16);
    }

    public e_2(int capacity) {
        f = new Object[Math.max(capacity, 1)];
    }

    /** add(element) */
    public boolean b(Object element) {
        if (h == f.length) {
            f = java.util.Arrays.copyOf(f, h * 2);
        }
        f[h++] = element;
        return true;
    }

    /** removeAt(index) */
    public Object l(int index) {
        Object removed = f[index];
        System.arraycopy(f, index + 1, f, index, h - index - 1);
        f[--h] = null;
        return removed;
    }
}
