// The Compose stand-in's root composition locals (no library counterpart): what setContent provides at
// the root, as ComposeView's ProvideAndroidCompositionLocals does: the platform locals the ui part says a
// host view provides (s2.i1_2.provided: context, configuration, view, lifecycle owner, density, ...).
package standin.compose;

import android.app.Activity;
import android.view.View;

public final class RootLocals {
    private RootLocals() {
    }

    /** The locals the content of activity's host view sees at its root. */
    public static b1.x1_2 of(Activity activity, View hostView) {
        return b1.x1_2.EMPTY.plus(s2.i1_2.provided(hostView));
    }
}
