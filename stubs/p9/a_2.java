// Stand-in for kotlin.jvm.functions.Function0 under its build-specific name: a() is invoke().
package p9;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, a9.c_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
