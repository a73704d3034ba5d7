/*
 * Implements both the no-argument and the one-argument callback: a answers only for kind 20 and f
 * only for kind 18, and each throws for any other kind.
 */
package r;

/**
 * Small lambdas: kind 18 is the placement block of MeasurePolicyImpl, which places nothing; kind 20
 * is the default of StyleProvider's style local, which is no style.
 */
public final class m1_2 implements p9.a_2, p9.c_2 {
    public final int kind;

    public m1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 20) {
            return null;
        }
        throw new IllegalStateException("no factory of kind " + this.kind);
    }

    @Override
    public final Object f(Object placementScope) {
        if (this.kind == 18) {
            return a9.q_2.a;
        }
        throw new IllegalStateException("no block of kind " + this.kind);
    }

    /**
     * Both invoke forms only forward, so calling through either name gives the same result or
     * exception.
     */
    @Override
    public Object invoke() {
        return a();
    }

    @Override
    public Object invoke(Object p1) {
        return f(p1);
    }
}
