// Stand-in for build-specific merged classes under the name j6.i (kind says which one; a = its
// value). Kind 0 is androidx.activity's back event dispatcher over a real OnBackPressedDispatcher:
// c adds a back handler to it. The animation-spec kind (10) is Compose's: its members are added by
// the animation owner.
package j6;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

public class i {
    public final int kind;
    public final Object a;

    public i(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    // Adds a back handler (an OnBackPressedCallback, or a listener carrying one) to the dispatcher.
    public static void c(i dispatcher, Object handler) {
        OnBackPressedCallback callback;
        if (handler instanceof b.z_2) {
            callback = ((b.z_2) handler).callback;
        } else {
            callback = (OnBackPressedCallback) handler;
        }
        ((OnBackPressedDispatcher) dispatcher.a).addCallback(callback);
    }
}
