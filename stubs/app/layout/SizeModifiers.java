// Stand-in for androidx.compose.foundation.layout.SizeKt under a renamed name.
package app.layout;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** size(width, height) (sizeIn with the defaults mask: min sizes unspecified by default). */
    public static r1.ModifierAlias size(r1.q_2 modifier, float width, float height, float minWidth, float minHeight,
            int defaults) {
        // minWidth, minHeight and defaults are ignored here.
        return r1.ModifierAlias.of(z.f1_2.j(modifier, width, height));
    }
}
