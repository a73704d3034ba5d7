// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus under its build-specific name.
package x;

public final class e_2 implements k_2 {
    public final d_2 a;

    public e_2(d_2 focus) {
        this.a = focus;
    }
}
