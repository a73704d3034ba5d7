// Stand-in for build-specific merged DisposableEffect results under the name c.h_2 (kind says
// which). Kind 0 is androidx.activity.compose's BackHandler: leaving the composition unregisters
// the callback. Kinds 1 and 2 are Compose's (saveable state holder, interaction source); their
// owners add their cases.
package c;

public final class h_2 implements standin.compose.DisposableEffectResult {
    public final int kind;
    public final Object a;
    public final Object b;

    public h_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0:
                ((j_2) this.b).a.cancelAll();
                break;
            default:
                break;
        }
    }
}
