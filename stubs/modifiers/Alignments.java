// Stand-in for androidx.compose.ui.Alignment.Companion (its alignments, r1.b_2) under a renamed name.
package modifiers;

public final class Alignments {
    private Alignments() {
    }

    public static final r1.g_2 CenterHorizontally = r1.b_2.s;
    public static final r1.h_2 CenterVertically = r1.b_2.p;
}
