// Stand-in for androidx.compose.foundation.text.HandleState under its build-specific name.
package h0;

public enum f0_2 {
    None,
    Selection,
    Cursor
}
