// Stand-in for androidx.core.view.WindowInsetsControllerCompat's implementation before API 30
// under its build-specific name (c0 = setAppearanceLightStatusBars, b0 =
// setAppearanceLightNavigationBars; setLight* are the same under renamed names). It hands on to the
// real compat controller of the window.
package g4;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class k1_2 extends y6.g_2 {
    public final Window window;
    public final WindowInsetsControllerCompat controller;

    public k1_2(Window window) {
        this.window = window;
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    @Override
    public void c0(boolean light) {
        this.controller.setAppearanceLightStatusBars(light);
    }

    @Override
    public void b0(boolean light) {
        this.controller.setAppearanceLightNavigationBars(light);
    }

    public final void setLightStatusBars(boolean light) {
        c0(light);
    }

    public final void setLightNavigationBars(boolean light) {
        b0(light);
    }
}
