// Stand-in for kotlin's array-backed sequence (Array.asSequence()) under a renamed name: the kind
// R8 gave the merged sequence classes is 0, the array's elements in order.
package base;

import java.util.Iterator;

public final class FileSource implements sequence.Source {
    public final int kind;
    public final Object[] items;

    public FileSource(int kind, Object[] items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(items);
    }
}
