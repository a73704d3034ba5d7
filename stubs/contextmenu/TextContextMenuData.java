// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuData under a renamed name:
// the menu's components.
package contextmenu;

public class TextContextMenuData {
    public final java.util.List<Object> components;

    public TextContextMenuData(java.util.List<Object> components) {
        this.components = components;
    }

    /** The menu's entries (its components). */
    public java.util.List<Object> getEntries() {
        return components;
    }
}
