/*
 * Runs one of two session actions, chosen by caseId. Kind 0 passes the stored string to
 * DocumentSession.newInputToken. Any other kind switches the session to the page named by the
 * string. The switch resets session flags, clears the frame state and the last image key, and
 * rewrites uiState. It then refreshes from the native side and notifies listeners only when the
 * page actually changed. Each call returns UnitValue.INSTANCE.
 */
package app.canvas;

import app.functions.ActionSupplier;
import app.common.Lazy;
import app.common.UnitValue;
import app.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements ActionSupplier {
    /**
     * Selects the branch in invoke: 0 sends an input token, and every other value switches pages.
     */
    public final int caseId;
    public final DocumentSession viewModel;
    public final String value;

    public ActionRunnable(DocumentSession documentSession, String str, int i) {
        this.caseId = i;
        this.viewModel = documentSession;
        this.value = str;
    }

    @Override // app.functions.ActionSupplier
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.viewModel.newInputToken(this.value);
                return UnitValue.INSTANCE;
            default:
                DocumentSession documentSession = this.viewModel;
                String str = documentSession.pageId;
                Lazy nativeRenderer = documentSession.nativeRenderer;
                String str2 = this.value;
                // Taken before pageId is overwritten further down, so it records whether this is a
                // real page change or a reload of the same page.
                boolean areEqual = Intrinsics.areEqual(str, str2);
                DocumentSession.resetSessionFlags(documentSession, 3);
                // The renderer's frame state is reset only for a different page, and only if the
                // Lazy already holds a renderer, so this check never forces the renderer to be
                // created.
                if (!Intrinsics.areEqual(documentSession.pageId, str2) && nativeRenderer.isInitialized()) {
                    ((NativeRenderer) nativeRenderer.getValue()).resetFrameState();
                }
                documentSession.lastImageKey = null;
                documentSession.pageId = str2;
                MutableStateFlow mutableStateFlow = documentSession.uiState;
                // Compare-and-set retry loop: each pass copies the latest value, so an update made
                // concurrently by another writer is not overwritten; it loops until its own write
                // wins.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, EditorUiState.copy((EditorUiState) value, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0d, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -469762049, 129279))) {
                        break;
                    }
                }
                documentSession.refreshFromNative(null, null);
                // Reloading the same page still resets flags and refreshes, but it does not notify
                // listeners.
                if (!areEqual) {
                    documentSession.notifyChanged();
                }
                return UnitValue.INSTANCE;
        }
    }
}
