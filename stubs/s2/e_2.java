// Stand-in for androidx.compose.ui.platform.AccessibilityManager under its build-specific name.
package s2;

public interface e_2 {
}
