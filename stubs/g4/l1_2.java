// Stand-in for androidx.core.view.WindowInsetsControllerCompat's API 30 implementation under its
// build-specific name (the real compat controller picks the platform one itself).
package g4;

import android.view.Window;

public class l1_2 extends k1_2 {
    public l1_2(Window window) {
        super(window);
    }
}
