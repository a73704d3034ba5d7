// Stand-in for androidx.compose.material3.SurfaceKt under its build-specific name: Surface emits a
// "Surface" node with its content as children; the content sees the surface's content color.
package y0;

import standin.compose.ProvidedValue;

public final class p6_2 {
    private p6_2() {
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) with
     * the defaults mask (1 modifier, 2 shape, 4 color, 8 contentColor, ...).
     */
    public static void a(r1.q_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, t.t_2 border, Object content, b1.l0_2 composer, int changed, int defaults) {
        r1.q_2 mod = (defaults & 1) != 0 || modifier == null ? r1.n_2.b : modifier;
        g0_2 scheme = (g0_2) composer.j(h0_2.a);
        long background = (defaults & 4) != 0 ? scheme.p : color;
        long onColor = (defaults & 8) != 0 || contentColor == 0L ? h0_2.a(background, composer) : contentColor;
        // Ignores tonalElevation and shadowElevation; material3 tints a surface-colored Surface by
        // its elevation and draws its shadow.
        standin.widgets.Nodes.node(composer, "Surface", null, mod,
                new Object[] {"shape", shape, "color", background, "border", border}, () -> {
                    composer.startProviders(new ProvidedValue[] {ContentColor.provides(onColor)});
                    standin.widgets.Nodes.content(content, composer);
                    composer.endProviders();
                });
    }
}
