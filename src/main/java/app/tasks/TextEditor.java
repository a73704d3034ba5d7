/*
 * A text-editing session extending h0.b1_2. It keeps its own copies of the constructor arguments,
 * including undoHistory and counterState, which the superclass does not receive. sendEdits applies
 * a list of edit commands through the state's processor and reports the resulting text value to
 * onChange. TextEditorDefaults.input is used both as a superclass argument and as defaultValue.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public final class TextEditor extends h0.b1_2 {
    public final boolean readOnly;
    public final s0.z0_2 editState;
    public final h3.o_2 options;
    public final UndoHistory ime;
    public final CounterState counter;
    public final TextEditorState state;
    public final s0.u0 context;

    public final int flags;
    public final p9.c_2 onChange;
    public final h3.u_2 text;

    /**
     * Holds the constructor's z argument, the same value ComposableProcessor stores as enabled.
     */
    public final boolean singleLine;
    public final TextEditorInput defaultValue;

    public TextEditor(TextEditorState textEditorState, s0.u0 context, h3.u_2 textValue, boolean z, boolean z2, s0.z0_2 editState, h3.o_2 textOptions, UndoHistory undoHistory, CounterState counterState, p9.c_2 onChange, int flags) {
        // Two superclass slots get null; undoHistory and counterState are kept only in the ime and
        // counter fields.
        super(textEditorState, context, textValue, z, z2, editState, textOptions, null, null, TextEditorDefaults.input, onChange, flags);
        TextEditorInput textEditorInput = TextEditorDefaults.input;
        this.state = textEditorState;
        this.context = context;
        this.text = textValue;
        this.singleLine = z;
        this.readOnly = z2;
        this.editState = editState;
        this.options = textOptions;
        this.ime = undoHistory;
        this.counter = counterState;
        this.defaultValue = textEditorInput;
        this.onChange = onChange;
        this.flags = flags;
    }

    public final void sendEdits(List list) {
        j6.l_2 session = state.processor;
        ArrayList mutableList = b9.n_2.w0(list);
        // The edit list always starts with a leading command
        mutableList.add(0, new h3.i());
        // The processor's e produces the new text value. It is handed straight to onChange and
        // sendEdits returns nothing.
        h3.u_2 apply = session.e(mutableList);
        onChange.f(apply);
    }
}
