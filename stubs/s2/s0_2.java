// Stand-in for the API 29 helper of androidx.compose.ui.platform.AndroidAccessibilityManager under its
// build-specific name.
package s2;

public final class s0_2 {
    private s0_2() {
    }

    /** getRecommendedTimeoutMillis(originalTimeout, uiContentFlags) */
    public static int a(android.view.accessibility.AccessibilityManager manager, int originalTimeout, int uiContentFlags) {
        return manager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags);
    }
}
