// Stand-in for a holder of cached material icons (Icons.Filled.CheckBox) under a renamed name.
package app.ui.lists;

public final class ListOf {
    private ListOf() {
    }

    /**
     * Null until assigned, whereas the material getter builds its icon on first read.
     */
    public static app.ui.vector.ImageVector checkBox;
}
