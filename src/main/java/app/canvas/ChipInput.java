/*
 * Holds the arguments for one of three deferred calls, and forwards them when e runs: kind 0 goes
 * to EditorPanelsKt.colorSwatchRow, kind 1 to v7.a_2.e and kind 2 to ua.g_2.e. Each constructor
 * fixes kind together with the types it stores in value and handler. The casts in e depend on that
 * pairing, so a new constructor must keep kind and the stored types in step.
 */
package app.canvas;

public final class ChipInput implements p9.e_2 {
    /**
     * Only the constructors set this, to 0, 1 or 2. Any value other than 0 or 1 takes the default
     * branch of e, which is the kind 2 call.
     */
    public final int kind;
    public final Object value;
    public final boolean enabled;
    public final Object handler;
    /**
     * Kind 0 forwards this unchanged. Kinds 1 and 2 set bit 1 first, so flags 4 becomes 5 and
     * flags 5 stays 5.
     */
    public final int flags;

    public ChipInput(String str, boolean z, p9.c_2 actionDispatcher, int i, int i2) {
        this.kind = 0;
        this.value = str;
        this.enabled = z;
        this.handler = actionDispatcher;
        this.flags = i2;
    }

    public ChipInput(boolean z, n3.j_2 errorState, s0.u0 errorAction, int i) {
        this.kind = 2;
        this.enabled = z;
        this.value = errorState;
        this.handler = errorAction;
        this.flags = i;
    }

    public ChipInput(r1.q_2 modifier, p9.a_2 actionSupplier, boolean z, int i) {
        this.kind = 1;
        this.value = modifier;
        this.handler = actionSupplier;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                p9.c_2 actionDispatcher = (p9.c_2) this.handler;
                // The second argument must be a Number, or the cast on the next line throws
                // ClassCastException. The first argument must be a b1.l0_2 in every branch.
                b1.l0_2 composer = (b1.l0_2) obj;
                ((Number) obj2).intValue();
                EditorPanelsKt.colorSwatchRow(str, this.enabled, actionDispatcher, composer, b1.u_2.B(1), this.flags);
                return a9.q_2.a;
            case 1:
                r1.q_2 modifier = (r1.q_2) this.value;
                p9.a_2 actionSupplier = (p9.a_2) this.handler;
                b1.l0_2 composer2 = (b1.l0_2) obj;
                ((Number) obj2).intValue();
                v7.a_2.e(modifier, actionSupplier, this.enabled, composer2, b1.u_2.B(this.flags | 1));
                return a9.q_2.a;
            default:
                n3.j_2 errorState = (n3.j_2) this.value;
                s0.u0 errorAction = (s0.u0) this.handler;
                b1.l0_2 composer3 = (b1.l0_2) obj;
                ((Number) obj2).intValue();
                ua.g_2.e(this.enabled, errorState, errorAction, composer3, b1.u_2.B(this.flags | 1));
                return a9.q_2.a;
        }
    }
}
