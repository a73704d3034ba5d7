// Stand-in for androidx.compose.ui.input.key (KeyEvent_androidKt, KeyInputModifierKt) under its
// build-specific name.
package j2;

public final class d_2 {
    private d_2() {
    }

    /** KeyEvent.type: KeyUp 1, KeyDown 2, Unknown 0. */
    public static int c(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /** Modifier.onKeyEvent(onKeyEvent): onKeyEvent gets a boxed key event (b_2) and answers whether it used it. */
    public static r1.q_2 d(r1.q_2 modifier, p9.c_2 onKeyEvent) {
        return modifier.then(new KeyInputElement(onKeyEvent));
    }

    /** Stand-in for androidx.compose.ui.input.key.KeyInputElement. */
    public static final class KeyInputElement implements r1.q_2 {
        public final p9.c_2 onKeyEvent;

        public KeyInputElement(p9.c_2 onKeyEvent) {
            this.onKeyEvent = onKeyEvent;
        }

        /** Hands a key event to the handler. */
        public boolean dispatch(android.view.KeyEvent event) {
            return Boolean.TRUE.equals(onKeyEvent.f(new b_2(event)));
        }
    }
}
