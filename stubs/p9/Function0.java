// Stand-in for kotlin.jvm.functions.Function0 under a renamed name (implementers write invoke()).
package p9;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
