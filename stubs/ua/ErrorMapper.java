// Stand-in for kotlin's Result helpers (createFailure) under a renamed name; errors.ErrorMapper holds
// them. Its icon member (defaultIcon) is the icons' owner's to add.
package ua;

public class ErrorMapper extends errors.ErrorMapper {
    protected ErrorMapper() {
    }

    /** The layer list's icon for a node type it has no own icon for: Icons.Outlined.Category. */
    public static e2.f_2 defaultIcon() {
        return standin.widgets.Icons.named("Outlined.Category");
    }
}
