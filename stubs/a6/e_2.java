// Stand-in under its build-specific name for library Runnables R8 merged into one class (kind says
// which). Kind 4 is androidx.core WindowInsetsControllerCompat's show(ime) step posted to the focused
// view: it asks the input method to show the keyboard for that view.
package a6;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class e_2 implements Runnable {
    public final int kind;
    public final Object a;

    public e_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                View view = (View) a;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
                return;
            }
            default:
                throw new IllegalStateException("a6.e_2 kind " + kind);
        }
    }
}
