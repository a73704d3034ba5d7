// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under a readable name (the state
// CoreTextField keeps for a field: focus, the layout, the edit processor, the handle state, the value and
// IME callbacks and the selection highlight). The Kotlin files read it as TextInputFieldState.
package app.tasks;

public class TextEditorState extends h0.q0_2 implements h0.b1_2.FieldState {
    /** Runs the field's keyboard actions (KeyboardActionRunner): the action given for an IME action. */
    public static class ActionRunner implements h0.n0_2 {
        public final TextEditorState state;
        /** The field's keyboard action: called with the IME action (boxed h3.j_2 value), or null. */
        public kotlin.jvm.functions.Function1 onAction;

        public ActionRunner(TextEditorState state) {
            this.state = state;
        }

        /** runAction(imeAction): the field's action runs when it has one; otherwise the default one. */
        public boolean runAction(int imeAction) {
            // One callback gets every IME action here, while Compose's runner picks onDone, onGo,
            // onNext and the like by action and uses the default when that one is null.
            if (onAction != null) {
                onAction.invoke(imeAction);
                return true;
            }
            a(imeAction);
            return false;
        }

        /** defaultKeyboardAction: Done (7) closes the keyboard. */
        @Override
        public void a(int imeAction) {
            // Only Done is handled here; Compose's default action also moves focus for Next and
            // Previous.
            if (imeAction == 7 && state.keyboardController != null) {
                state.keyboardController.b();
            }
        }
    }

    /** The text and style the field lays out (TextDelegate): text is what is shown. */
    public static class TextDelegate {
        public androidx.compose.ui.text.AnnotatedString text;

        public TextDelegate(androidx.compose.ui.text.AnnotatedString text) {
            this.text = text;
        }
    }

    public TextDelegate textDelegate;
    public final s2.g2_2 keyboardController;
    public final j6.l_2 processor = new j6.l_2();
    public final b1.t1_2 handleStateHolder = new b1.t1_2(h0.f0_2.None, null);
    public final ActionRunner keyboardActions = new ActionRunner(this);
    /** onValueChange: the edit goes to the processor's value, then to the field's callback. */
    public final ValueCallback onValueChange = new ValueCallback(0, this);
    /** onImeActionPerformed: runs the keyboard action for the IME action. */
    public final ValueCallback callback = new ValueCallback(1, this);
    /** The field's own onValueChange, set at each composition. */
    public kotlin.jvm.functions.Function1 onValueChangeOriginal;
    public final androidx.compose.ui.graphics.Paint highlightPaint = androidx.compose.ui.graphics.DrawScopeKt.Paint();
    /** The selection background, a packed Color (16 = unspecified). */
    public long selectionBackground = 16L;
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final androidx.compose.runtime.MutableState<c3.m0_2> selectionPreviewRange =
            (androidx.compose.runtime.MutableState) new b1.t1_2(new c3.m0_2(0L), null);
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final androidx.compose.runtime.MutableState<c3.m0_2> deletionPreviewRange =
            (androidx.compose.runtime.MutableState) new b1.t1_2(new c3.m0_2(0L), null);

    public TextEditorState(TextDelegate textDelegate, s2.g2_2 keyboardController) {
        this.textDelegate = textDelegate;
        this.keyboardController = keyboardController;
    }

    public boolean hasFocus() {
        return Boolean.TRUE.equals(s.getValue());
    }

    public h0.f0_2 getHandleState() {
        return (h0.f0_2) handleStateHolder.getValue();
    }

    /** The current layout, or null before the text is laid out. */
    public LayoutResultProxy getLayoutResult() {
        return layoutResult;
    }
}
