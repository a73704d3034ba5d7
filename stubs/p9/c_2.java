// Stand-in for kotlin.jvm.functions.Function1 under its build-specific name: f(x) is invoke(x).
package p9;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, a9.c_2 {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        // A suspend lambda run by kotlinx.coroutines gets the library's own continuation last.
        return f(this instanceof kotlin.coroutines.jvm.internal.SuspendFunction ? e9.c_2.of(p1) : p1);
    }
}
