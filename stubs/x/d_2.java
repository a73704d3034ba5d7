// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus under its build-specific name.
package x;

public final class d_2 implements k_2 {
    public d_2() {
    }
}
