// Stand-in for an R8 static-helper class under its build-specific name. Here: the outlined steps of
// Kotlin's generated hashCode/toString and string templates (see app.util.HashCombiner). Its Compose
// members (composite-key hash update, DrawContext restore) are their owners' to add.
package r0;

public final class g_2 {
    private g_2() {
    }

    /** (result + hash(double)) * multiplier. */
    public static int a(double value, int result, int multiplier) {
        return app.util.HashCombiner.combineDouble(value, result, multiplier);
    }

    /** (result + hash(string)) * multiplier. */
    public static int b(int result, String value, int multiplier) {
        return app.util.HashCombiner.combine(result, value, multiplier);
    }

    /** (result + hash(long)) * multiplier. */
    public static int c(long value, int result, int multiplier) {
        return app.util.HashCombiner.combineLong(value, result, multiplier);
    }

    /** first + second. */
    public static String f(String first, String second) {
        return first + second;
    }

    /** The end of a toString: builder + value + end. */
    public static String h(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The start of a data class's toString: a + b + c + d + e, to be continued. */
    public static StringBuilder i(String a, Object b, String c, Object d, String e) {
        return app.util.HashCombiner.startString(a, b, c, d, e);
    }

    /** first + second. */
    public static String n(String first, String second) {
        return first + second;
    }

    /** The end of DrawScope.withTransform: restores the canvas and the draw size saved before it. */
    public static void m(j6.m_2 drawContext, long previousSize) {
        drawContext.o().restore();
        drawContext.F(previousSize);
    }

    /** The outlined middle of an inline layout's node update: sets the composite key hash, then
     * reconciles with the node assertion. */
    public static void k(int compositeKeyHash, b1.l0_2 composer, r2.e_2 setCompositeKeyHash, b1.l0_2 sameComposer, r2.d_2 reconcile) {
        b1.u_2.z(composer, compositeKeyHash, setCompositeKeyHash);
        b1.u_2.v(sameComposer, reconcile);
    }
}
