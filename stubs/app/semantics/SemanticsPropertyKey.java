// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (z2.w_2) under a renamed name.
package app.semantics;

public class SemanticsPropertyKey extends z2.w_2 {
    public SemanticsPropertyKey(String name) {
        super(name);
    }
}
