// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleAnchor under its build-specific name.
package s0;

public enum d0_2 {
    Left,
    Middle,
    Right
}
