// Stand-in for androidx.collection.MutableObjectList under its build-specific name: a list whose items
// are content[0 until size].
package o;

public class b0_2 {
    public Object[] content;
    public int size;

    public b0_2() {
        this(16);
    }

    public b0_2(int initialCapacity) {
        content = initialCapacity == 0 ? k0_2.a : new Object[initialCapacity];
    }

    /** add(element) */
    public boolean a(Object element) {
        if (size == content.length) {
            // Growth here doubles the capacity (to at least 4). androidx.collection's ObjectList
            // grows to the larger of the needed size and one and a half times the old capacity.
            content = java.util.Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(content[i]);
        }
        return builder.append(']').toString();
    }
}
