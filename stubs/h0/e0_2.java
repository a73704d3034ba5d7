// Stand-in for androidx.compose.foundation.text.Handle under its build-specific name.
package h0;

public enum e0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
