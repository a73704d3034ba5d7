// Stand-in for an R8 static-helper class under its build-specific name. Here: kotlin's listOf (B, C),
// mutableListOf (F) and the overflow throws of counting loops (U, V). Its icon fields and pointer-gesture
// helper are their owners' to add.
package bb;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    /** listOf(element): a one-element list. */
    public static <T> List<T> B(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** listOf(vararg elements). */
    public static <T> List<T> C(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg elements). */
    public static <T> ArrayList<T> F(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** throwCountOverflow(). */
    public static void U() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** throwIndexOverflow(). */
    public static void V() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
