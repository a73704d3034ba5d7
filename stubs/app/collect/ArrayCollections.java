// Stand-in for kotlin.collections ArraysKt.toSet under a renamed name.
package app.collect;

import java.util.Set;

public final class ArrayCollections {
    private ArrayCollections() {
    }

    /** toSet(): the array's elements in order, without duplicates. */
    public static <T> Set<T> toSet(T[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
