// Stand-in for androidx.compose.material3.TooltipKt under its build-specific name: TooltipBox shows its
// content, and its tooltip (a "Tooltip" node) only while its state is visible.
package y0;

import standin.widgets.Nodes;

public final class z6_2 {
    private z6_2() {
    }

    /** SpacingBetweenTooltipAndAnchor (dp). */
    public static final float a = 4f;

    /** TooltipBox(positionProvider, tooltip, state, modifier, focusable, content) */
    public static void b(v6_2 positionProvider, Object tooltip, c7_2 state, r1.q_2 modifier, boolean focusable,
            Object content, b1.l0_2 composer, int changed) {
        c7_2 tooltipState = state != null ? state : c(composer);
        // positionProvider, modifier and focusable are ignored, and the tooltip is a sibling group
        // rather than a popup as in material3.
        Nodes.group(composer, 1, () -> Nodes.content(content, composer));
        if (tooltipState.isVisible()) {
            Nodes.group(composer, 2, () -> Nodes.content(tooltip, b7_2.a, composer));
        } else {
            Nodes.group(composer, 3, () -> { });
        }
    }

    /** rememberTooltipState() */
    public static c7_2 c(b1.l0_2 composer) {
        return (c7_2) Nodes.remember(composer, () -> new c7_2(false, false));
    }

    /** PlainTooltip(modifier, maxWidth, shape, contentColor, containerColor, tonalElevation, shadowElevation, content) */
    public static void a(b7_2 scope, r1.q_2 modifier, float maxWidth, Object shape, long contentColor,
            long containerColor, float tonalElevation, float shadowElevation, Object content, b1.l0_2 composer,
            int changed) {
        Nodes.node(composer, "Tooltip", null, modifier == null ? r1.n_2.b : modifier, null,
                () -> Nodes.content(content, composer));
    }
}
