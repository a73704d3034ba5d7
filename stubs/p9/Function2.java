// Stand-in for kotlin.jvm.functions.Function2 under a renamed name (implementers write invoke(x, y)).
package p9;

public interface Function2 extends e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
