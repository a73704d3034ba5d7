// Stand-in under its build-specific name for merged Compose Function0 lambdas (default factories of
// composition locals). Kind 13 is the default of AnimationSpecs.springSpec's local: nothing in the
// code provides or reads that local, so its default is none (null).
package a7;

public final class a_2 implements p9.a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return null;
    }
}
