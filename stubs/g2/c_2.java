// Stand-in for androidx.compose.ui.hapticfeedback.PlatformHapticFeedback under its build-specific name.
package g2;

public class c_2 implements a_2 {
    public final android.view.View view;

    public c_2(android.view.View view) {
        this.view = view;
    }

    /** performHapticFeedback(type): 0 is LongPress. */
    public void a(int type) {
        // Every type but 0 becomes KEYBOARD_TAP here, while Compose gives TextHandleMove its own
        // constant.
        view.performHapticFeedback(type == 0 ? android.view.HapticFeedbackConstants.LONG_PRESS : android.view.HapticFeedbackConstants.KEYBOARD_TAP);
    }
}
