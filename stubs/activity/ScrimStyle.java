// Stand-in for androidx.activity.SystemBarStyle under a renamed name: the scrims of one system
// bar, and how to tell whether the bar is on a dark background (SystemBarStyle.auto).
package activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ScrimStyle {
    public final int lightScrim;
    public final int darkScrim;
    // 0 is UI_MODE_NIGHT_UNDEFINED: the style follows the system's dark mode.
    public final int nightMode;
    public final Function1 detectDarkMode;

    public ScrimStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        // nightMode is always 0 in this stub, so every style acts as androidx.activity's
        // SystemBarStyle.auto does; its light() and dark() styles set a fixed night mode and keep
        // their scrims.
        this.nightMode = 0;
        this.detectDarkMode = detectDarkMode;
    }

    public final boolean isDark(Resources resources) {
        return (Boolean) this.detectDarkMode.invoke(resources);
    }

    public final int getScrim(boolean isDark) {
        return isDark ? this.darkScrim : this.lightScrim;
    }

    // With the night mode left to the system the bar is transparent and the system keeps the
    // contrast.
    public final int getScrimWithEnforcedContrast(boolean isDark) {
        if (this.nightMode == 0) {
            return 0;
        }
        return getScrim(isDark);
    }
}
