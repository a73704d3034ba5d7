// Stand-in for the callbacks of androidx.compose.foundation.text.LegacyTextFieldState under a readable
// name (one class, a kind): kind 0 onValueChange (the value goes to the edit processor, then to the
// field's onValueChange when it differs), kind 1 onImeActionPerformed (runs the keyboard action).
package app.tasks;

public class ValueCallback implements p9.c_2 {
    public final int kind;
    public final TextEditorState handler;

    public ValueCallback(int kind, TextEditorState handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object f(Object value) {
        switch (kind) {
            case 0: {
                h3.u_2 next = (h3.u_2) value;
                boolean textChanged = !next.a.g.equals(handler.processor.g.a.g);
                handler.processor.reset(next);
                // Compose's wrapper also sets the handle state to None when the text changes; this
                // stub leaves it as it is.
                if (textChanged) {
                    handler.textDelegate.text = next.a;
                }
                if (handler.onValueChangeOriginal != null) {
                    handler.onValueChangeOriginal.invoke(next);
                }
                return a9.q_2.a;
            }
            default:
                return handler.keyboardActions.runAction((Integer) value);
        }
    }
}
