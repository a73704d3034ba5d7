// Stand-in for kotlin.collections ArraysKt / CollectionsKt (array helpers) under its build-specific name.
package b9;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    private l_2() {
    }

    /** listOf(vararg elements): the array as a list. */
    public static <T> List<T> J(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** contains(element) on an array. */
    public static <T> boolean K(T[] array, T element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }

    /** listOfNotNull(vararg elements): the non-null elements (its one caller checks each given arrow kind). */
    public static <T> ArrayList<T> X(T[] elements) {
        return kotlin.collections.ArraysKt.filterNotNullTo(elements, new ArrayList<T>());
    }
}
