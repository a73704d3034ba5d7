// Stand-in for a material icon (Icons.Filled.MoreVert) under a renamed name.
package app.work.compat;

public final class MenuIcons {
    private MenuIcons() {
    }

    public static e2.f_2 fileMenu() {
        return standin.widgets.Icons.named("Filled.MoreVert");
    }
}
