// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (q9.j_2's members, and
// checkNotNullResult = checkNotNullExpressionValue).
package app.lang;

public final class Checks extends q9.j_2 {
    private Checks() {
    }

    public static void checkNotNullResult(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
