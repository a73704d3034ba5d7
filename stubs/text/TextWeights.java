// Stand-in for androidx.compose.ui.text.font.FontWeight under a renamed name.
package text;

public final class TextWeights {
    private TextWeights() {
    }

    /** FontWeight.SemiBold */
    public static final g3.k_2 strong = g3.k_2.j;
}
