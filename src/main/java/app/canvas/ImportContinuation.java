/*
 * Continuation that resumes CanvasViewModel.createNoteFromContent after it suspends. invokeSuspend
 * stores the resumed value, sets the sign bit of label, and calls createNoteFromContent again with
 * this continuation and a null first argument. A suspended marker is passed up as is, and any
 * other value is wrapped in a ResultBox.
 */
package app.canvas;

import app.coroutine.state.CoroutineSingletons;
import app.values.ResultBox;
import coroutine.core.ContextualContinuation;

public final class ImportContinuation extends ContextualContinuation {
    public final CanvasViewModel importer;
    public Object result;
    public int label;

    public ImportContinuation(CanvasViewModel canvasViewModel, ContextualContinuation carryForward) {
        super(carryForward);
        this.importer = canvasViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here; the lower bits of label are left as createNoteFromContent
        // last stored them.
        this.label |= Integer.MIN_VALUE;
        Object createNoteFromContent = this.importer.createNoteFromContent(null, this);
        if (createNoteFromContent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return createNoteFromContent;
        }
        return new ResultBox(createNoteFromContent);
    }
}
