// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem under its
// build-specific name: its key, label (b), icon (a theme attribute, 0 for none) and click (d, called
// with the menu's session, k0.g_2). The Kotlin files call it ActionMenuEntry.
package k0;

public class d_2 {
    public final Object key;
    public final String b;
    public final int iconAttr;
    public final p9.c_2 d;

    public d_2(Object key, String label, int iconAttr, p9.c_2 onClick) {
        this.key = key;
        this.b = label;
        this.iconAttr = iconAttr;
        this.d = onClick;
    }

    public String getLabel() {
        return b;
    }

    @Override
    public String toString() {
        return "TextContextMenuItem(key=" + key + ", label=" + b + ")";
    }
}
