// Stand-in for androidx.core.view.WindowInsetsControllerCompat's API 35 implementation under a
// renamed name; the same as g4.m1_2.
package app.view;

import android.view.Window;

public class InsetsControllerApi35 extends g4.m1_2 {
    public InsetsControllerApi35(Window window) {
        super(window);
    }
}
