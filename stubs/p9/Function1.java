// Stand-in for kotlin.jvm.functions.Function1 under a renamed name (implementers write invoke(x)).
package p9;

public interface Function1 extends c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object f(Object p1) {
        return invoke(p1);
    }

    /** run(x): invoke(x), as the renamed Java code calls it. */
    default Object run(Object p1) {
        return invoke(p1);
    }
}
