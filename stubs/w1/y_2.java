// Stand-in for androidx.compose.ui.focus.FocusStateImpl under its build-specific name.
package w1;

public enum y_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** isFocused */
    public boolean a() {
        return this == Active || this == Captured;
    }

    /** hasFocus */
    public boolean b() {
        return this != Inactive;
    }
}
