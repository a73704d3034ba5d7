// Stand-in for androidx.compose.ui's API 30 view shims under their build-specific name (g = mark
// the view important for content capture).
package b4;

import android.view.View;

public final class b_2 {
    private b_2() {
    }

    public static void g(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
