// Stand-in for androidx.compose.foundation.layout.SizeKt under a renamed name.
package rowlayout;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static r1.ModifierAlias size(r1.q_2 modifier, float size) {
        return r1.ModifierAlias.of(z.f1_2.i(modifier, size));
    }

    public static r1.ModifierAlias height(r1.q_2 modifier, float height) {
        return r1.ModifierAlias.of(z.f1_2.e(modifier, height));
    }

    /** widthIn(min, max) with the defaults mask (1 min, 2 max unspecified). */
    public static r1.ModifierAlias fillWidth(r1.q_2 modifier, float min, float max, int defaults) {
        return r1.ModifierAlias.of(modifier.then(new z.LayoutElement("widthIn", (defaults & 1) != 0 ? Float.NaN : min,
                (defaults & 2) != 0 ? Float.NaN : max)));
    }
}
