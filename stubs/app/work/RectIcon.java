// Stand-in for a material icon (Icons.Outlined.Rectangle) under a renamed name.
package app.work;

public final class RectIcon {
    private RectIcon() {
    }

    public static e2.f_2 icon() {
        return standin.widgets.Icons.named("Outlined.Rectangle");
    }
}
