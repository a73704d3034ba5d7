// Stand-in for androidx.compose.foundation.layout Spacer under a renamed name.
package layout;

public final class SpacerHelpers {
    private SpacerHelpers() {
    }

    public static void spacer(Object composer, r1.q_2 modifier) {
        z.b_2.d((b1.l0_2) composer, modifier);
    }
}
