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
            case 1:
                // A lazy item left: its key is kept so its saved state comes back with it (fm).
                ((d0.w0_2) this.a).h.add(this.b);
                break;
            case 2: {
                // The interaction source's press is cancelled when its node leaves (fm).
                b1.i1_2 press = (b1.i1_2) this.a;
                Object interaction = press.getValue();
                if (interaction instanceof x.k_2 pressed) {
                    ((x.i) this.b).tryEmit(new t.PressCancel(pressed));
                    press.setValue(null);
                }
                break;
            }
            default:
                break;
        }
    }
}
