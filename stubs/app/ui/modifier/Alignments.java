// Stand-in for androidx.compose.ui.Alignment.Companion (its alignments, r1.b_2) under a renamed name.
package app.ui.modifier;

public final class Alignments {
    private Alignments() {
    }

    public static final r1.i center = r1.b_2.j;
    public static final r1.h_2 centerVertically = r1.b_2.p;
}
