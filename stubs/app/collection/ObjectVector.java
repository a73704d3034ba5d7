// Stand-in for androidx.compose.runtime.collection.MutableVector under a renamed name: the items
// (content) and how many there are (size).
package app.collection;

public class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }

    public Object get(int index) {
        return content[index];
    }
}
