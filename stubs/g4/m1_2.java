// Stand-in for androidx.core.view.WindowInsetsControllerCompat's API 35 implementation under its
// build-specific name (the real compat controller picks the platform one itself).
package g4;

import android.view.Window;

public class m1_2 extends l1_2 {
    public m1_2(Window window) {
        super(window);
    }
}
