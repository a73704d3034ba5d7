// Stand-in for a material icon (Icons.Filled.Refresh) under a renamed name.
package app.ui.util;

public final class IconSets {
    private IconSets() {
    }

    public static e2.f_2 current() {
        return standin.widgets.Icons.named("Filled.Refresh");
    }
}
