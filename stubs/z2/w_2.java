// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under its build-specific name.
package z2;

public class w_2 {
    public final String name;

    public w_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
