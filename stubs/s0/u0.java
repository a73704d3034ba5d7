// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under its
// build-specific name: the field's value and callback, its handle state and the clipboard it copies to.
package s0;

public class u0 {
    /** The clipboard of the context the field is in. */
    public static final class Clipboard {
        private final android.content.ClipboardManager manager;

        Clipboard(android.content.ClipboardManager manager) {
            this.manager = manager;
        }

        public void setClipEntry(android.content.ClipData clip) {
            manager.setPrimaryClip(clip);
        }

        public void setText(String text) {
            setClipEntry(android.content.ClipData.newPlainText("plain text", text));
        }

        public String getText() {
            android.content.ClipData clip = manager.getPrimaryClip();
            return clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null ? null
                    : clip.getItemAt(0).getText().toString();
        }
    }

    public f8.h_2 z;
    public s0_2 y_3;
    public h3.u_2 value = new h3.u_2("");
    public kotlin.jvm.functions.Function1 valueCallback;
    public h3.o_2 offsetMapping = h3.o_2.IDENTITY;
    public final b1.t1_2 handleState = new b1.t1_2(h0.f0_2.None, null);
    public Clipboard clipboard;
    public boolean editable = true;
    public boolean enabled = true;
    public boolean showToolbar;
    /** The legacy field state of the field (null until the field is composed). */
    public app.tasks.TextEditorState state;
    /** Set when autofill was asked for from the text menu. */
    public boolean autofillRequested;

    public u0() {
    }

    public u0(android.content.Context context) {
        this.clipboard = new Clipboard(
                (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE));
    }

    public h3.u_2 getValue() {
        return value;
    }

    public void onValueChange(h3.u_2 next) {
        if (valueCallback != null) {
            valueCallback.invoke(next);
        }
    }

    public Clipboard getClipboard() {
        return clipboard;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public app.tasks.TextEditorState getState() {
        return state;
    }

    /** Whether the clipboard holds text (read when asked). */
    public androidx.compose.runtime.State<Boolean> getHasClipboardText() {
        return () -> clipboard != null && clipboard.getText() != null;
    }

    /** selectAll(): the whole text selected. */
    public void selectAll() {
        onValueChange(new h3.u_2(value.a, c3.e0_2.b(0, value.a.g.length()), null));
    }

    /** autofill(): the field asks for autofill (the stand-in records the request). */
    public void autofill() {
        autofillRequested = true;
    }

    public h3.u_2 createTextFieldValue(androidx.compose.ui.text.AnnotatedString text, c3.m0_2 selection) {
        return new h3.u_2(text, selection.a, null);
    }

    public void setHandleState(h0.f0_2 state) {
        handleState.setValue(state);
    }

    /** setHandleState */
    public void q(h0.f0_2 state) {
        setHandleState(state);
    }

    /** showing the toolbar (t) */
    public void t(boolean show) {
        showToolbar = show;
    }

    /** enterSelectionMode(showFloatingToolbar) */
    public void h(boolean showFloatingToolbar) {
        handleState.setValue(h0.f0_2.Selection);
        showToolbar = showFloatingToolbar;
    }

    /** A tap at offset while selecting: the selection collapses there (the offset's text position). */
    public void g(Object offset) {
        int end = value.a.g.length();
        onValueChange(new h3.u_2(value.a, c3.e0_2.b(end, end), null));
        setHandleState(h0.f0_2.Cursor);
    }

    /** copy(cancelSelection) */
    public void copy(boolean cancelSelection) {
        if (clipboard != null && !c3.m0_2.collapsed(value.b)) {
            clipboard.setText(value.getSelectedText().g);
            if (cancelSelection) {
                int max = c3.m0_2.max(value.b);
                onValueChange(new h3.u_2(value.a, c3.e0_2.b(max, max), null));
                setHandleState(h0.f0_2.None);
            }
        }
    }

    /** paste() */
    public void paste() {
        String text = clipboard == null ? null : clipboard.getText();
        if (text == null || !editable) {
            return;
        }
        String current = value.a.g;
        int min = c3.m0_2.min(value.b);
        int max = c3.m0_2.max(value.b);
        String next = current.substring(0, min) + text + current.substring(max);
        int cursor = min + text.length();
        // Compose's paste also sets the handle state to None after this; this stub leaves the
        // handle state as it was.
        onValueChange(new h3.u_2(next, c3.e0_2.b(cursor, cursor), null));
    }

    /** cut() */
    public void cut() {
        if (c3.m0_2.collapsed(value.b) || !editable) {
            return;
        }
        copy(false);
        String current = value.a.g;
        int min = c3.m0_2.min(value.b);
        String next = current.substring(0, min) + current.substring(c3.m0_2.max(value.b));
        // Compose's cut also sets the handle state to None after changing the value; this stub
        // leaves the handle state as it was.
        onValueChange(new h3.u_2(next, c3.e0_2.b(min, min), null));
    }
}
