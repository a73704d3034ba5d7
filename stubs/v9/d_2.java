// Stand-in for kotlin.ranges.IntProgressionIterator under its build-specific name: h is hasNext.
package v9;

import java.util.NoSuchElementException;

public final class d_2 extends kotlin.collections.IntIterator {
    private final int step;
    private final int finalElement;
    /**
     * Public here; in Kotlin's iterator this flag is private, read only through hasNext().
     */
    public boolean h;
    private int next;

    public d_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.h = step > 0 ? first <= last : first >= last;
        this.next = h ? first : last;
    }

    @Override
    public boolean hasNext() {
        return h;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!h) {
                throw new NoSuchElementException();
            }
            h = false;
        } else {
            next += step;
        }
        return value;
    }
}
