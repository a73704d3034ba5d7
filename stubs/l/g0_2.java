// Stand-in for androidx.appcompat.widget.DrawableUtils under its build-specific name (b =
// parseTintMode: the attribute's int value as a PorterDuff mode, else the default).
package l;

import android.graphics.PorterDuff;

public final class g0_2 {
    private g0_2() {
    }

    public static PorterDuff.Mode b(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
