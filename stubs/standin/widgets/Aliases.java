// Part of the Compose stand-in (foundation/material side): what the renamed names of material's Text,
// Icon and buttons hand on to (y0.u6_2, y0.i1_2, y0.g4_2), their values taken as the short-named types.
package standin.widgets;

public final class Aliases {
    private Aliases() {
    }

    /** A modifier passed under any of its names (null for none). */
    public static r1.q_2 modifier(Object modifier) {
        return modifier instanceof r1.q_2 m ? m : null;
    }

    public static b1.l0_2 composer(Object composer) {
        return (b1.l0_2) composer;
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Object composer, int changed, int changed1, int defaults) {
        y0.u6_2.b(text, modifier(modifier), color, fontSize, fontWeight instanceof g3.k_2 w ? w : null, letterSpacing,
                lineHeight, overflow, softWrap, maxLines, minLines, style instanceof c3.n0_2 s ? s : null,
                composer(composer), changed, changed1, defaults);
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Object composer,
            int changed, int defaults) {
        y0.i1_2.b(icon, contentDescription, modifier(modifier), tint, composer(composer), changed, defaults);
    }
}
