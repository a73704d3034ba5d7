// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput under its build-specific name: what a
// hardware key does to a text field. The field state (a) gives the layout, c is the value, d whether
// the field is editable, f the prepared-selection state, g the offset mapping, h the undo manager,
// i the dead-key combiner, j the key mapping and k the value callback; selectionManager, singleLine and
// imeAction as named. app.tasks.TextEditor is the same class under a readable name (it extends this).
package h0;

public class b1_2 {
    /** The field state as the key input reads it: its current layout. */
    public interface FieldState {
        s1_2 d();
    }

    /** The key mapping: the command a key event stands for, or null. */
    public interface KeyMapping {
        k0_2 a(android.view.KeyEvent event);
    }

    /** The platform's default key mapping. */
    public static final KeyMapping DEFAULT_MAPPING = event -> {
        boolean ctrl = event.isCtrlPressed();
        boolean shift = event.isShiftPressed();
        // Shift is tested before Ctrl, so Ctrl+Shift+Left gives SELECT_LEFT_CHAR where Compose's
        // default mapping gives SELECT_LEFT_WORD, and Page Up and Page Down map to nothing here.
        switch (event.getKeyCode()) {
            case android.view.KeyEvent.KEYCODE_DPAD_LEFT:
                return shift ? k0_2.SELECT_LEFT_CHAR : ctrl ? k0_2.LEFT_WORD : k0_2.LEFT_CHAR;
            case android.view.KeyEvent.KEYCODE_DPAD_RIGHT:
                return shift ? k0_2.SELECT_RIGHT_CHAR : ctrl ? k0_2.RIGHT_WORD : k0_2.RIGHT_CHAR;
            case android.view.KeyEvent.KEYCODE_DPAD_UP:
                return shift ? k0_2.SELECT_UP : k0_2.UP;
            case android.view.KeyEvent.KEYCODE_DPAD_DOWN:
                return shift ? k0_2.SELECT_DOWN : k0_2.DOWN;
            case android.view.KeyEvent.KEYCODE_MOVE_HOME:
                return shift ? k0_2.SELECT_LINE_START : k0_2.LINE_START;
            case android.view.KeyEvent.KEYCODE_MOVE_END:
                return shift ? k0_2.SELECT_LINE_END : k0_2.LINE_END;
            case android.view.KeyEvent.KEYCODE_DEL:
                return ctrl ? k0_2.DELETE_PREV_WORD : k0_2.DELETE_PREV_CHAR;
            case android.view.KeyEvent.KEYCODE_FORWARD_DEL:
                return ctrl ? k0_2.DELETE_NEXT_WORD : k0_2.DELETE_NEXT_CHAR;
            case android.view.KeyEvent.KEYCODE_ENTER:
            case android.view.KeyEvent.KEYCODE_NUMPAD_ENTER:
                return k0_2.NEW_LINE;
            case android.view.KeyEvent.KEYCODE_TAB:
                return k0_2.TAB;
            case android.view.KeyEvent.KEYCODE_A:
                return ctrl ? k0_2.SELECT_ALL : null;
            case android.view.KeyEvent.KEYCODE_C:
                return ctrl ? k0_2.COPY : null;
            case android.view.KeyEvent.KEYCODE_V:
                return ctrl ? k0_2.PASTE : null;
            case android.view.KeyEvent.KEYCODE_X:
                return ctrl ? k0_2.CUT : null;
            case android.view.KeyEvent.KEYCODE_Z:
                return ctrl ? (shift ? k0_2.REDO : k0_2.UNDO) : null;
            default:
                return null;
        }
    };

    public FieldState a;
    public h3.u_2 c;
    public boolean d;
    public s0.z0_2 f = new s0.z0_2();
    public h3.o_2 g = h3.o_2.IDENTITY;
    public t1_2 h;
    public c0_2 i = new c0_2();
    public KeyMapping j = DEFAULT_MAPPING;
    public p9.c_2 k;
    public s0.u0 selectionManager;
    public boolean singleLine;
    /** The IME action (an h3.j_2 value) Enter runs in a single-line field. */
    public int imeAction = 1;

    public b1_2(FieldState state, h3.u_2 value, boolean editable, t1_2 undoManager, p9.c_2 onValueChange) {
        this.a = state;
        this.c = value;
        this.d = editable;
        this.h = undoManager;
        this.k = onValueChange;
    }

    /** TextFieldKeyInput(state, selectionManager, value, editable, singleLine, preparedSelectionState,
     * offsetMapping, undoManager, keyCombiner, keyMapping, onValueChange, imeAction). */
    public b1_2(FieldState state, s0.u0 selectionManager, h3.u_2 value, boolean editable, boolean singleLine,
            s0.z0_2 preparedSelectionState, h3.o_2 offsetMapping, t1_2 undoManager, c0_2 keyCombiner,
            KeyMapping keyMapping, p9.c_2 onValueChange, int imeAction) {
        this(state, value, editable, undoManager, onValueChange);
        this.selectionManager = selectionManager;
        this.singleLine = singleLine;
        if (preparedSelectionState != null) {
            this.f = preparedSelectionState;
        }
        if (offsetMapping != null) {
            this.g = offsetMapping;
        }
        if (keyCombiner != null) {
            this.i = keyCombiner;
        }
        if (keyMapping != null) {
            this.j = keyMapping;
        }
        this.imeAction = imeAction;
    }

    /** The legacy field state this key input edits. */
    public app.tasks.TextEditorState getState() {
        return (app.tasks.TextEditorState) a;
    }

    public s0.u0 getSelectionManager() {
        return selectionManager;
    }

    public boolean getSingleLine() {
        return singleLine;
    }

    public int getImeAction() {
        return imeAction;
    }

    public t1_2 getUndoManager() {
        return h;
    }

    /** The value callback (Kotlin calls it as onValueChange(value)). */
    public p9.c_2 getOnValueChange() {
        return k;
    }

    /** apply(commands), as a: the edit commands applied to the value, which goes to the callback. */
    public void applyCommands(java.util.List commands) {
        a(commands);
    }

    /** apply(commands): the edit commands applied to the value, which goes to the callback. */
    public void a(java.util.List commands) {
        java.util.List all = new java.util.ArrayList(commands);
        all.add(0, new h3.i());
        h3.u_2 next;
        if (a instanceof app.tasks.TextEditorState) {
            // Through the field's edit processor, as the IME edits go.
            next = ((app.tasks.TextEditorState) a).processor.e(all);
        } else {
            h3.EditingBuffer buffer = new h3.EditingBuffer(c);
            for (Object command : all) {
                ((h3.g_2) command).a(buffer);
            }
            next = buffer.toValue();
        }
        c = next;
        if (k != null) {
            k.f(next);
        }
    }
}
