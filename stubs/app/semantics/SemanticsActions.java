// Stand-in for androidx.compose.ui.semantics keys under a renamed name.
package app.semantics;

public final class SemanticsActions {
    private SemanticsActions() {
    }

    /** A float the paragraph's semantics carry (set to 0). */
    public static final SemanticsPropertyKey PARAGRAPH = new SemanticsPropertyKey("Paragraph");
}
