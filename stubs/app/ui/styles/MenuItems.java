// Stand-in for androidx.compose.material3 DropdownMenuItem under a renamed name.
package app.ui.styles;

public final class MenuItems {
    private MenuItems() {
    }

    /**
     * Unlike Compose's DropdownMenuItem, this takes no interactionSource.
     */
    public static void MenuItem(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, app.canvas.pen.ComposeSession composer, int changed, int defaults) {
        y0.m_2.b(text, onClick, standin.widgets.Aliases.modifier(modifier), leadingIcon, trailingIcon, enabled, colors, contentPadding, standin.widgets.Aliases.composer(composer), changed, defaults);
    }
}
