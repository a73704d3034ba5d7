// Stand-in under its build-specific name for material3's ListItem and ProvideContentColorTextStyle.
package y0;

import standin.compose.ProvidedValue;
import standin.widgets.Nodes;

public final class s1_2 {
    private s1_2() {
    }

    /**
     * ListItem(headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors,
     * tonalElevation, shadowElevation) with the defaults mask in ListItem's parameter positions (1 modifier,
     * 3 supporting, 4 leading, 5 trailing, ...): a "ListItem" node with the leading, headline, supporting
     * and trailing content as children.
     */
    public static void a(Object headline, r1.q_2 modifier, Object supporting, Object leading, Object trailing,
            Object colors, float tonalElevation, float shadowElevation, b1.l0_2 composer, int changed, int defaults) {
        r1.q_2 mod = (defaults & 2) != 0 || modifier == null ? r1.n_2.b : modifier;
        // colors, tonalElevation and shadowElevation are ignored here, unlike material3's
        // ListItem, which uses them for the container and content colors and the surface
        // elevation.
        Nodes.node(composer, "ListItem", null, mod, null, () -> {
            Nodes.group(composer, 1, () -> Nodes.content((defaults & 0x10) != 0 ? null : leading, composer));
            Nodes.group(composer, 2, () -> Nodes.content(headline, composer));
            Nodes.group(composer, 3, () -> Nodes.content((defaults & 8) != 0 ? null : supporting, composer));
            Nodes.group(composer, 4, () -> Nodes.content((defaults & 0x20) != 0 ? null : trailing, composer));
        });
    }

    /** ProvideContentColorTextStyle(contentColor, textStyle token, content) */
    public static void c(long contentColor, a1.c0_2 textStyle, Object content, b1.l0_2 composer, int changed) {
        d7_2 typography = (d7_2) composer.j(f7_2.a);
        c3.n0_2 merged = ((c3.n0_2) composer.j(u6_2.a)).merge(textStyle.of(typography));
        composer.startProviders(new ProvidedValue[] {ContentColor.provides(contentColor), u6_2.a.provides(merged)});
        Nodes.content(content, composer);
        composer.endProviders();
    }
}
