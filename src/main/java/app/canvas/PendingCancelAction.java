/*
 * Deferred action tied to a document session and a token, where kind decides what a() does. Kind
 * 0, and any kind other than 1, reloads the session's current input for the token from its raw
 * JSON. Kind 1 clears the session's pending save and rewrites its UI state, but only while that
 * save still carries the same token.
 */
package app.canvas;

public final class PendingCancelAction implements p9.a_2 {
    public final int kind;
    public final DocumentSession session;
    public final long token;

    public PendingCancelAction(DocumentSession canvasSession, long j, int i) {
        this.kind = i;
        this.session = canvasSession;
        this.token = j;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    long j = this.token;
                    DocumentSession canvasSession = this.session;
                    // A null result means the session has no current input for this token, so the
                    // reload is skipped.
                    PendingImport pendingImportCurrentInputFor = canvasSession.currentInputFor(j);
                    if (pendingImportCurrentInputFor != null) {
                        canvasSession.loadDocumentJson(pendingImportCurrentInputFor.raw);
                    }
                    return a9.q_2.a;
                }
            case 1:
                {
                    DocumentSession canvasSession2 = this.session;
                    PendingImport pendingImport = canvasSession2.finishSave;
                    // The token match stops this action from clearing a later save that replaced
                    // the one it was created for.
                    if (pendingImport != null && pendingImport.token == this.token) {
                        canvasSession2.finishSave = null;
                        da.h0_2 stateFlow = canvasSession2.uiState;
                        Object value;
                        // Each pass reads the current value and builds a copy from it with
                        // EditorUiState.copy. The loop repeats with a fresh read for as long as h
                        // returns false.
                        while (!stateFlow.h(value = stateFlow.getValue(),
                                EditorUiState.copy((EditorUiState) value, false, false, 0L, null, null, null, null, false, null, false,
                                false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null,
                                false, null, null, null, null, null, null, null, false, null, null, null, null, null,
                                null, null, 0, null, null, null, null, null, -1025, 131071))) {}
                    }
                    return a9.q_2.a;
                }
            default:
                {
                    long j3 = this.token;
                    DocumentSession canvasSession3 = this.session;
                    PendingImport pendingImportCurrentInputFor2 = canvasSession3.currentInputFor(j3);
                    if (pendingImportCurrentInputFor2 != null) {
                        canvasSession3.loadDocumentJson(pendingImportCurrentInputFor2.raw);
                    }
                    return a9.q_2.a;
                }
        }
    }
}
