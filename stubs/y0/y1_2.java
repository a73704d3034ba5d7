// Stand-in for androidx.compose.material3.MaterialThemeKt under its build-specific name: MaterialTheme
// provides the color scheme, shapes and typography (and bodyLarge as the text style) to its content.
package y0;

import standin.compose.ProvidedValue;

public final class y1_2 {
    private y1_2() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content) with the defaults mask (1, 2, 4 keep the current one). */
    public static void b(g0_2 colors, r4_2 shapes, d7_2 typography, Object content, b1.l0_2 composer, int changed,
            int defaults) {
        g0_2 scheme = (defaults & 1) != 0 || colors == null ? (g0_2) composer.j(h0_2.a) : colors;
        r4_2 shapeSet = (defaults & 2) != 0 || shapes == null ? (r4_2) composer.j(r4_2.LOCAL) : shapes;
        d7_2 type = (defaults & 4) != 0 || typography == null ? (d7_2) composer.j(f7_2.a) : typography;
        // material3's MaterialTheme also provides the ripple indication and text selection colors,
        // which this stub does not.
        composer.startProviders(new ProvidedValue[] {h0_2.a.provides(scheme), r4_2.LOCAL.provides(shapeSet),
                f7_2.a.provides(type), u6_2.a.provides(((c3.n0_2) composer.j(u6_2.a)).merge(type.j))});
        standin.widgets.Nodes.content(content, composer);
        composer.endProviders();
    }
}
