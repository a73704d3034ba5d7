// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode under its build-specific name.
package w1;

public interface g_2 {
    /** onFocusEvent(focusState) */
    void G(y_2 focusState);
}
