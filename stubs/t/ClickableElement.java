// Stand-in for androidx.compose.foundation's clickable/selectable/toggleable modifier elements: what a
// person taps. performClick runs onClick while enabled.
package t;

/**
 * Unlike foundation's element, this one holds no interaction source or indication, so no press is
 * shown; a click is only a direct performClick call.
 */
public class ClickableElement implements r1.q_2, standin.compose.Clickable, standin.compose.Labelled {
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final kotlin.jvm.functions.Function0 onClick;

    public ClickableElement(boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public void performClick() {
        if (enabled && onClick != null) {
            onClick.invoke();
        }
    }

    @Override
    public String label() {
        return onClickLabel;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickableElement c && c.getClass() == getClass() && c.enabled == enabled
                && java.util.Objects.equals(c.onClickLabel, onClickLabel) && java.util.Objects.equals(c.role, role)
                && c.onClick == onClick;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, onClickLabel, role, System.identityHashCode(onClick));
    }

    @Override
    public String toString() {
        return "clickable(enabled=" + enabled + ")";
    }
}
