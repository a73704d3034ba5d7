// Stand-in for androidx.compose.foundation.layout's size, padding and weight modifiers under a renamed name.
package app.ui.layout;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static r1.ModifierAlias getPadding(r1.q_2 modifier, float all) {
        return r1.ModifierAlias.of(z.b_2.o(modifier, all));
    }

    /** RowScope.weight(weight) */
    public static r1.ModifierAlias getWeight(r1.q_2 modifier, float weight) {
        // Unlike Compose's RowScope.weight, which throws IllegalArgumentException for a weight not
        // above zero, this stub applies any weight unchecked.
        return r1.ModifierAlias.of(modifier.then(new z.q0_2(weight, true)));
    }

    public static r1.ModifierAlias getWidth(r1.q_2 modifier, float width) {
        return r1.ModifierAlias.of(z.f1_2.m(modifier, width));
    }

    public static r1.ModifierAlias getHeight(r1.q_2 modifier, float height) {
        return r1.ModifierAlias.of(z.f1_2.e(modifier, height));
    }
}
