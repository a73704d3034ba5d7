// Stand-in for androidx.compose.material3.SwitchKt (Switch without onCheckedChange) under a renamed name.
package app.material;

public final class SwitchControlViews {
    private SwitchControlViews() {
    }

    public static void switchControl(boolean checked, r1.q_2 modifier, boolean enabled, SwitchControlColors colors,
            app.canvas.pen.ComposeSession composer, int changed) {
        // Ignores colors and records a "Switch" node instead of drawing the switch.
        standin.widgets.Nodes.node((b1.l0_2) composer, "Switch", null, modifier == null ? r1.n_2.b : modifier,
                new Object[] {"checked", checked, "enabled", enabled}, null);
    }
}
