// Stand-in for kotlin.collections CollectionsKt (Iterable/List helpers) under its build-specific name.
package b9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class n_2 {
    private n_2() {
    }

    /** contains(element) on an Iterable. */
    public static <T> boolean d0(Iterable<? extends T> iterable, T element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    /** distinct(). */
    public static <T> List<T> e0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    /** drop(1): every element after the first. */
    public static <T> List<T> f0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, 1);
    }

    /** first() of a list; throws on an empty one. */
    public static <T> T h0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** firstOrNull() of an Iterable. */
    public static <T> T i0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }

    /** joinToString(separator, prefix, postfix, transform); mask bits 1, 2 and 5 leave prefix, postfix and transform at their defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String l0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        // Limit and truncation are fixed at Kotlin's defaults, -1 and "...", so a call here can
        // never cap the output.
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** firstOrNull() of a list. */
    public static <T> T n0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** plus(elements): the collection followed by the elements. */
    public static <T> ArrayList<T> p0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        ArrayList<T> result;
        if (elements instanceof Collection) {
            result = new ArrayList<>(collection.size() + ((Collection<?>) elements).size());
            result.addAll(collection);
            result.addAll((Collection<? extends T>) elements);
        } else {
            result = new ArrayList<>(collection);
            kotlin.collections.CollectionsKt.addAll(result, elements);
        }
        return result;
    }

    /** single() of a list; throws unless it has exactly one element. */
    public static <T> T q0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.single(list);
    }

    /** sortedWith(comparator). */
    public static <T> List<T> s0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList(). */
    public static <T> List<T> v0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** toMutableList() of a collection. */
    public static <T> ArrayList<T> w0(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
