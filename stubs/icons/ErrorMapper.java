// Stand-in for material icons under a renamed name: the cached Icons.Filled.ChevronRight (chevronRight)
// and Icons.Filled.ExpandMore, Icons.Filled.Visibility.
package icons;

public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static vector.LayoutHost chevronRight;

    public static e2.f_2 expandIcon() {
        return standin.widgets.Icons.named("Filled.ExpandMore");
    }

    public static e2.f_2 viewIcon() {
        return standin.widgets.Icons.named("Filled.Visibility");
    }
}
