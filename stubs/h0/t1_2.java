// Stand-in for androidx.compose.foundation.text.UndoManager under its build-specific name: e forces the
// next snapshot to be a new entry.
package h0;

public class t1_2 {
    public boolean e;
}
