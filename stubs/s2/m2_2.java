// Stand-in for androidx.compose.ui.platform.ViewConfiguration under its build-specific name, with
// Android's default timeouts and touch slop.
package s2;

public class m2_2 {
    public static final m2_2 DEFAULT = new m2_2();

    public long longPressTimeoutMillis() {
        return android.view.ViewConfiguration.getLongPressTimeout();
    }

    public long doubleTapTimeoutMillis() {
        return android.view.ViewConfiguration.getDoubleTapTimeout();
    }

    public long doubleTapMinTimeMillis() {
        return 40;
    }

    public float touchSlop() {
        // Fixed here; Compose takes the device's scaled touch slop.
        return 8f;
    }
}
