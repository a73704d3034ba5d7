// Stand-in for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController under its build-specific
// name: shows and hides the input method for a view.
package s2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class j1_2 implements g2_2 {
    public final View view;
    /** Whether the keyboard was last asked to show (what a person would see). */
    public boolean shown;

    public j1_2(View view) {
        this.view = view;
    }

    private InputMethodManager manager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void a() {
        shown = true;
        InputMethodManager manager = manager();
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }

    @Override
    public void b() {
        shown = false;
        InputMethodManager manager = manager();
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
