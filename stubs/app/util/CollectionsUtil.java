// Stand-in for kotlin.collections ArraysKt / CollectionsKt under a renamed name;
// app.collections.CollectionsUtil is the same thing and extends it.
package app.util;

import java.util.List;

public class CollectionsUtil {
    protected CollectionsUtil() {
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) of a long array. */
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** listOf(vararg elements). */
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
