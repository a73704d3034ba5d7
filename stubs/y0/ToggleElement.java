// Stand-in for the toggleable modifier material3's Switch and Checkbox get when they have an
// onCheckedChange: a click asks for the opposite of checked.
package y0;

public final class ToggleElement extends t.ClickableElement {
    public ToggleElement(boolean checked, boolean enabled, kotlin.jvm.functions.Function1 onCheckedChange) {
        super(enabled && onCheckedChange != null, null, "Switch",
                onCheckedChange == null ? null : () -> onCheckedChange.invoke(!checked));
    }
}
