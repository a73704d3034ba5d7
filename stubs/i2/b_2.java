// Stand-in for the key event an InputEventFilter gets (androidx.compose.ui.input.key) under its build-specific name.
package i2;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent nativeKeyEvent) {
        this.a = nativeKeyEvent;
    }
}
