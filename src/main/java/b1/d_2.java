/*
 * Runs a body chosen by kind f on the captured value g: kind 4 reads g as a label string, and any
 * other kind reads g as a list indexed by the argument.
 */
package b1;

import java.util.List;

/**
 * One-argument callback picked by kind, holding one captured value.
 */
public final class d_2 implements p9.c_2 {
    public final int f;
    public final Object g;

    public d_2(int kind, Object captured) {
        this.f = kind;
        this.g = captured;
    }

    @Override
    public Object f(Object p1) {
        switch (this.f) {
            case 4: {
                // Semantics of a font row: its label is what accessibility reads.
                z2.x_2 receiver = (z2.x_2) p1;
                z2.v_2.b(receiver, (String) this.g);
                return a9.q_2.a;
            }
            default: {
                // Content type of the item at an index of the captured list: items given no
                // content type all share the null one.
                List items = (List) this.g;
                // The item itself is dropped, but get still throws for an index outside the list,
                // such as 3 in a three-item list.
                items.get(((Number) p1).intValue());
                return null;
            }
        }
    }
}
