// Stand-in for androidx.compose.foundation.layout.SizeKt (Modifier.size, z.f1_2.i) under a renamed name.
package app.sizing;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Modifier.size(size) */
    public static r1.ModifierAlias align(r1.q_2 modifier, float size) {
        return r1.ModifierAlias.of(z.f1_2.i(modifier, size));
    }
}
