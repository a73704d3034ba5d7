// Stand-in for kotlin.collections CollectionsKt under a renamed name; app.collections.CollectionUtils is
// the same thing and extends it.
package app.util;

import java.util.Collection;
import java.util.List;

public class CollectionUtils {
    protected CollectionUtils() {
    }

    /** last() of a list; throws on an empty one. */
    public static <T> T last(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** plus(elements): the collection followed by the elements. */
    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return b9.n_2.p0(collection, elements);
    }

    /** toList(). */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
