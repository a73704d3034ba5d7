// Stand-in for kotlin.collections CollectionsKt (listOf(element), throwCountOverflow) under a renamed
// name; app.listutil.ListOf is the same thing and extends it.
package lists;

import java.util.List;

public class ListOf {
    protected ListOf() {
    }

    /** listOf(element): a one-element list. */
    public static <T> List<T> of(T element) {
        return bb.b_2.B(element);
    }

    /** throwCountOverflow(). */
    public static void throwCountOverflow() {
        bb.b_2.U();
    }
}
