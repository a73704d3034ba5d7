// Stand-in for build-specific merged DisposableEffect results under the name c.c_2 (Compose's, one class,
// a kind): 1 a lazy item's pinnable item leaves (all its pins released), 3 a pinned handle is released.
package c;

public class c_2 implements standin.compose.DisposableEffectResult {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ((d0.i0_2) target).releaseAll();
        } else {
            ((d0.i0_2) target).b();
        }
    }
}
