// Stand-in for androidx.compose.material3.CheckboxKt (Checkbox without onCheckedChange) under a renamed name.
package app.material;

public final class CheckControlViews {
    private CheckControlViews() {
    }

    public static void checkControl(boolean checked, r1.q_2 modifier, boolean enabled, CheckControlColors colors,
            app.canvas.pen.ComposeSession composer, int changed) {
        y0.f0_2.a(checked, modifier, enabled, colors, (b1.l0_2) composer, changed);
    }
}
