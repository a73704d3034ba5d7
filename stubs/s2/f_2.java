// Stand-in for androidx.compose.ui.platform.AndroidAccessibilityManager under its build-specific name:
// a is the Android accessibility manager.
package s2;

public class f_2 implements e_2 {
    public final android.view.accessibility.AccessibilityManager a;

    public f_2(android.view.accessibility.AccessibilityManager manager) {
        this.a = manager;
    }
}
