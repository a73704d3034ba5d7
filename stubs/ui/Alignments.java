// Stand-in for androidx.compose.ui.Alignment.Companion (its alignments, r1.b_2) under a renamed name:
// boxAlignment is a Box's default content alignment, TopStart.
package ui;

public final class Alignments {
    private Alignments() {
    }

    public static final r1.i boxAlignment = r1.b_2.f;
}
