// Stand-in for androidx.core.view.WindowInsetsControllerCompat's implementation before API 30
// under a renamed name; the same as g4.k1_2.
package app.view;

import android.view.Window;

public class InsetsControllerLegacy extends g4.k1_2 {
    public InsetsControllerLegacy(Window window) {
        super(window);
    }
}
