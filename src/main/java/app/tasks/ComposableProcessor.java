/*
 * Captures a text field's configuration and, when invoked with a modifier, a composer and change
 * flags, returns a modifier that routes key events to a TextEditor. Inside a replaceable group it
 * remembers an s0.z0_2 and a CounterState across recompositions. It builds a new TextEditor from
 * those and the captured fields, and remembers a function reference to TextEditor.process. That
 * reference is recreated only when the composer reports that the editor changed. The returned
 * value is j2.d_2.d applied to r1.n_2.b, not the incoming modifier.
 */
package app.tasks;

public final class ComposableProcessor implements p9.f_2 {
    public final p9.c_2 callback;
    public final h3.o_2 keyboard;
    public final UndoHistory onAction;
    public final s0.u0 context;
    public final h3.u_2 text;
    /**
     * Passed unchanged to TextEditor as its flags argument.
     */
    public final int maxLines;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextEditorState state;

    public ComposableProcessor(TextEditorState textEditorState, s0.u0 context, h3.u_2 textValue, boolean z, boolean z2, h3.o_2 textOptions, UndoHistory undoHistory, p9.c_2 callback, int i2) {
        this.state = textEditorState;
        this.context = context;
        this.text = textValue;
        this.enabled = z;
        this.readOnly = z2;
        this.keyboard = textOptions;
        this.onAction = undoHistory;
        this.callback = callback;
        this.maxLines = i2;
    }

    @Override
    public final Object c(Object context, Object p1, Object p2) {
        r1.q_2 modifier = (r1.q_2) context;
        b1.l0_2 composer = (b1.l0_2) p1;
        ((Integer) p2).getClass();
        // Opens a group that is closed by composer.p(false) just before the return; both calls
        // must stay paired.
        composer.a0(851809892);
        Object rememberedValue = composer.P();
        b1.g_2 empty = b1.n_2.a;
        // b1.n_2.a marks an empty slot. The first composition stores a fresh s0.z0_2, and later
        // ones reuse the stored one.
        if (rememberedValue == empty) {
            rememberedValue = new s0.z0_2();
            composer.k0(rememberedValue);
        }
        s0.z0_2 textEditorStateValue = (s0.z0_2) rememberedValue;
        Object rememberedValue2 = composer.P();
        if (rememberedValue2 == empty) {
            // The same slot pattern keeps one CounterState for the lifetime of this call site.
            rememberedValue2 = new CounterState();
            composer.k0(rememberedValue2);
        }
        CounterState counterState = (CounterState) rememberedValue2;
        // A new editor is built on every invocation. Only the remembered state objects persist
        // between invocations.
        TextEditor textEditor = new TextEditor(this.state, this.context, this.text, this.enabled, this.readOnly, textEditorStateValue, this.keyboard, this.onAction, counterState, this.callback, this.maxLines);
        boolean changed = composer.h(textEditor);
        Object rememberedValue3 = composer.P();
        // The process reference is rebuilt when composer.h reports the editor differs from the
        // last one, or when the slot is empty. Otherwise the stored reference is reused.
        if (changed || rememberedValue3 == empty) {
            app.coroutines.DispatchLambda functionReferenceBase = new app.coroutines.DispatchLambda(1, textEditor, TextEditor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 1);
            composer.k0(functionReferenceBase);
            rememberedValue3 = functionReferenceBase;
        }
        p9.c_2 keyHandler = (p9.c_2) (q9.h_2) rememberedValue3;
        // The returned modifier is built from r1.n_2.b, so the modifier passed in as context is
        // never read.
        r1.q_2 keyEvent = j2.d_2.d(r1.n_2.b, keyHandler);
        composer.p(false);
        return keyEvent;
    }
}
