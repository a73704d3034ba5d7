// Stand-in for androidx.core.view.WindowInsetsControllerCompat's API 30 implementation under a
// renamed name; the same as g4.l1_2.
package app.view;

import android.view.Window;

public class InsetsControllerApi30 extends g4.l1_2 {
    public InsetsControllerApi30(Window window) {
        super(window);
    }
}
