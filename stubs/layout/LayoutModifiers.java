// Stand-in for androidx.compose.foundation.gestures' pointer-input modifier with a callback under a
// renamed name: the callback is kept as the modifier's element (no pointer events arrive here).
package layout;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static r1.ModifierAlias withCallback(r1.q_2 modifier, Object callback) {
        return r1.ModifierAlias.of(modifier.then(new CallbackElement(callback)));
    }

    /** The callback a pointer-input modifier keeps. */
    public static final class CallbackElement implements r1.q_2 {
        public final Object callback;

        public CallbackElement(Object callback) {
            this.callback = callback;
        }
    }
}
