// Stand-in for kotlin.collections CollectionsKt.collectionSizeOrDefault(10) under its build-specific name.
package b9;

import java.util.Collection;

public final class o_2 {
    private o_2() {
    }

    /** The size of a collection, or 10 for any other Iterable. */
    public static int Y(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
