// Stand-in for kotlin.jvm.functions.Function3 under its build-specific name: c(x, y, z) is invoke(x, y, z).
package p9;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, a9.c_2 {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        // A suspend lambda run by kotlinx.coroutines gets the library's own continuation last.
        return c(p1, p2, this instanceof kotlin.coroutines.jvm.internal.SuspendFunction ? e9.c_2.of(p3) : p3);
    }
}
