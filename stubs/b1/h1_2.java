// Stand-in for the multi-subscription snapshot-flow manager under its build-specific name: b maps a
// watched key to its continuation(s), c lists the subscriptions of the round, d the continuations to
// resume.
package b1;

import java.util.ArrayList;

public class h1_2 extends u2 {
    public final o.f0_2 b = new o.f0_2();
    public final ArrayList<e1_2> c = new ArrayList<>();
    public final o.g0_2 d = new o.g0_2();
    private Object owner;

    @Override
    public kotlin.jvm.functions.Function1 l(Object owner) {
        return value -> {
            synchronized (a_3) {
                c.add(new e1_2(value, owner));
            }
            return a9.q_2.a;
        };
    }

    @Override
    public void c(Object owner) {
        synchronized (a_3) {
            this.owner = owner;
        }
    }

    /** Moves the round's subscriptions into the map. */
    @Override
    public void d() {
        synchronized (a_3) {
            for (e1_2 subscription : c) {
                b.put(subscription.a, subscription.b);
            }
            c.clear();
        }
    }

    @Override
    public void f() {
        synchronized (a_3) {
            c.clear();
            d.b();
            owner = null;
        }
    }
}
