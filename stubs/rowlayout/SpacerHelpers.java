// Stand-in for androidx.compose.foundation.layout Spacer and padding under a renamed name.
package rowlayout;

public final class SpacerHelpers {
    private SpacerHelpers() {
    }

    public static void Spacer(Object composer, r1.q_2 modifier) {
        z.b_2.d((b1.l0_2) composer, modifier);
    }

    public static r1.ModifierAlias padding(r1.q_2 modifier, float all) {
        return r1.ModifierAlias.of(z.b_2.o(modifier, all));
    }
}
