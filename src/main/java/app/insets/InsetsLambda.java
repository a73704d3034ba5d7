/*
 * The listener sets the view's padding to the combined system-bar and cutout insets and returns
 * the insets unchanged, so they are not consumed and children still receive them.
 */
package app.insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listeners of the app's views; kind says which.
 */
public final class InsetsLambda implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kind 6: the editor's root layout draws behind the system bars, so its content (the
        // WebView, the back button and the progress bar) is padded clear of the bars and the
        // display cutout.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // setPadding replaces any padding set in the layout; with a 24 px status bar and nothing
        // elsewhere, the view gets top padding 24 and none on the other sides.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
