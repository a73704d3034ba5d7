/*
 * Runs a stored action for a document session, skipping everything once the session is disposed
 * and, unless forced, refusing while the session reports busy. Any failure, the refusal included,
 * swaps the UI state for a modified copy and then passes the error to the session.
 */
package app.canvas;

public final class DiscardTraceTask implements Runnable {

    public final boolean force;
    public final DocumentSession session;
    public final p9.a_2 action;

    public DiscardTraceTask(DocumentSession session, boolean force, p9.a_2 action) {
        this.session = session;
        this.force = force;
        this.action = action;
    }

    @Override
    public final void run() {
        p9.a_2 action = this.action;
        DocumentSession session = this.session;
        // A disposed session gets neither the action nor any error handling.
        if (session.disposed.get()) return;
        boolean force = this.force;
        try {
            // The refusal is thrown inside the try so it reaches the same catch as errors raised
            // by the action.
            if (!force && session.isBusy())
                throw new IllegalStateException("\u8bf7\u5148\u5b8c\u6210\u6216\u660e\u786e\u4e22\u5f03\u5f85\u5904\u7406\u7b14\u8ff9");
            action.a();
        } catch (Throwable error) {
            da.h0_2 value = session.uiState;

            Object oldState;
            // Retry until the state update is applied atomically
            while (!value.h(oldState = value.getValue(),
                    EditorUiState.copy((EditorUiState) oldState, false, false, 0L, null, null, null, null, false, null, false, false, false,
                    false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null,
                    null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null,
                    null, null, null, -134219777, 131071))) {}

            // Runs only after the compare-and-set loop above has succeeded.
            session.failUi(error);
        }
    }
}
