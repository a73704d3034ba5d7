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

    /**
     * awaitEachGesture(scope, block): runs block for each gesture the pointer input scope sees. The
     * stand-in host sends no pointer events, so there is one pass of block (which finds no event and
     * ends) and no further gesture.
     */
    public static Object f(l2.a0_2 pointerInputScope, Object block, e9.c_2 continuation) {
        return ((p9.e_2) block).e(pointerInputScope, continuation);
    }

    /** Cached built material icons (c, d, f). */
    public static e2.f_2 c;
    public static e2.f_2 d;
    public static e2.f_2 f;
}
