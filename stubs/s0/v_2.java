// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment under its build-specific
// name: d adjusts a selection to whole words.
package s0;

public final class v_2 {
    public static final v_2 a = new v_2("None");
    public static final v_2 b = new v_2("Character");
    public static final v_2 c = new v_2("Paragraph");
    public static final v_2 d = new v_2("Word");

    /**
     * Only names here; Compose's values adjust selections.
     */
    public final String name;

    private v_2(String name) {
        this.name = name;
    }
}
