// Stand-in for a holder of cached material icons (Icons.Filled.Visibility) under a renamed name.
package app.work.compat;

public final class VisibilityIcons {
    private VisibilityIcons() {
    }

    public static app.layout.VectorIcon VISIBLE;
}
