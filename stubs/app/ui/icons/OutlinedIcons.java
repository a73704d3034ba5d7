// Stand-in for a holder of cached material icons (Icons.Filled.CheckBoxOutlineBlank) under a renamed name.
package app.ui.icons;

public final class OutlinedIcons {
    private OutlinedIcons() {
    }

    /**
     * Null until assigned, whereas the material getter builds its icon on first read.
     */
    public static app.ui.vector.ImageVector checkBoxOutlineBlank;
}
