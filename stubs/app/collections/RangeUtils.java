// Stand-in for kotlin.collections CollectionsKt.collectionSizeOrDefault(10) under a renamed name.
package app.collections;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** The size of a collection, or 10 for any other Iterable. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return b9.o_2.Y(iterable);
    }
}
