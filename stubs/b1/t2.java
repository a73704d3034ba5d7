// Stand-in for the single-subscription snapshot-flow manager under its build-specific name: b is the
// one watched key (or d the watched set), c/e the reads of the round, f the owner's continuation.
package b1;

public class t2 extends u2 {
    public Object b;
    public Object c;
    public o.g0_2 d;
    public o.g0_2 e;
    public ca.v_2<Object> f;

    @Override
    public kotlin.jvm.functions.Function1 l(Object owner) {
        return value -> {
            synchronized (a_3) {
                if (e != null) {
                    e.a(value);
                } else if (c == null) {
                    c = value;
                } else {
                    o.g0_2 set = new o.g0_2();
                    set.a(c);
                    set.a(value);
                    e = set;
                    c = null;
                }
            }
            return a9.q_2.a;
        };
    }

    @Override
    public void c(Object owner) {
        synchronized (a_3) {
            f = (ca.v_2<Object>) owner;
            c = null;
            e = null;
        }
    }

    @Override
    public void d() {
        synchronized (a_3) {
            b = c;
            d = e;
        }
    }

    @Override
    public void f() {
        synchronized (a_3) {
            b = null;
            d = null;
            f = null;
        }
    }
}
