// Stand-in for androidx.compose.foundation.layout.SizeKt under a renamed name.
package layout;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static r1.ModifierAlias size(r1.q_2 modifier, float size) {
        return r1.ModifierAlias.of(z.f1_2.i(modifier, size));
    }

    public static r1.ModifierAlias width(r1.q_2 modifier, float width) {
        return r1.ModifierAlias.of(z.f1_2.m(modifier, width));
    }
}
