// Stand-in for kotlin.jvm.functions.Function2 under its build-specific name: e(x, y) is invoke(x, y).
package p9;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, a9.c_2 {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        // A suspend lambda run by kotlinx.coroutines gets the library's own continuation last.
        return e(p1, this instanceof kotlin.coroutines.jvm.internal.SuspendFunction ? e9.c_2.of(p2) : p2);
    }
}
