/*
 * Performs one of eleven operations on a DocumentSession, chosen by mode (0 to 9, plus a default).
 * They cover clearing the selection, renderer syncs, release, building a NativeRenderer, a
 * document snapshot as a SyncRecord, pendingPreview, native undo and redo, and a default that
 * starts an asynchronous sync guarded by matchesInkSession. Every throwable, checked or not,
 * escapes through rethrow unwrapped. Modes that produce no value return UnitValue.
 */
package app.canvas;

import com.dalreto.canvas.SpatialNative;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;
import app.function.ActionSupplier;
import app.state.MutableStateFlow;
import app.values.UnitValue;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SessionCommand implements ActionSupplier {
    public final DocumentSession session;
    public final int mode;

    public SessionCommand(DocumentSession session, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override // app.function.ActionSupplier
    public final Object invoke() {
        try {
            switch (this.mode) {
                // Modes 0 and 4 behave the same: both apply a Scope built from false and a null
                // id.
                case 0: {
                    DocumentSession documentSession = this.session;
                    documentSession.getClass();
                    documentSession.applySelection(new Scope(false, null));
                    return UnitValue.INSTANCE;
                }
                case 1:
                    // Modes 1 and 2 differ only in the flag passed to syncRenderer.
                    this.session.syncRenderer(false);
                    return UnitValue.INSTANCE;
                case 2:
                    this.session.syncRenderer(true);
                    return UnitValue.INSTANCE;
                case 3:
                    DocumentSession.releaseSession(this.session);
                    return UnitValue.INSTANCE;
                case 4: {
                    DocumentSession documentSession = this.session;
                    documentSession.getClass();
                    documentSession.applySelection(new Scope(false, null));
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    DocumentSession documentSession = this.session;
                    Object value = documentSession.executorState.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                    // Mode 5 builds a NativeRenderer on the session's current executor, with a
                    // continuation bound to wakeInk and the session's camera token. The executor
                    // state must hold a non-null value, or the check above throws.
                    return new NativeRenderer((Executor) value, new CanvasActionContinuation(0, documentSession, DocumentSession.class, "wakeInk", "wakeInk()V", 0, 0, 21), documentSession.cameraToken);
                }
                case 6: {
                    DocumentSession documentSession = this.session;
                    SyncRecord syncRecord = documentSession.currentRenderParams;
                    // Mode 6 needs currentRenderParams; without them it throws
                    // IllegalArgumentException before the native snapshot is taken.
                    if (syncRecord == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    JSONObject document = SpatialNative.INSTANCE.result(SpatialNative.snapshot(documentSession.currentScope)).getJSONObject("document");
                    Intrinsics.checkNotNullExpressionValue(document, "getJSONObject(...)");
                    JSONObject source = syncRecord.source;
                    // When the stored source has no pages key, the fresh document is placed in the
                    // document field of a copy of the source. Otherwise the bare document becomes
                    // the record's content.
                    if (!source.has("pages")) {
                        // Serialising to text and parsing it again makes a new JSONObject, so the
                        // put below leaves syncRecord.source unchanged.
                        String sourceText = source.toString();
                        document = new JSONObject(sourceText).put("document", document);
                    }
                    Intrinsics.checkNotNull(document);
                    // The new record keeps the old remote revision and local workspace and passes
                    // true as its third argument.
                    return new SyncRecord(document, syncRecord.remoteRevision, true, syncRecord.localWorkspace);
                }
                case 7:
                    this.session.pendingPreview();
                    return UnitValue.INSTANCE;
                case 8: {
                    DocumentSession documentSession = this.session;
                    // Modes 8 and 9 differ only in calling undo or redo; both run between the same
                    // resetSessionFlags(3) and finishSave(null, null, 7) calls.
                    DocumentSession.resetSessionFlags(documentSession, 3);
                    SpatialNative.INSTANCE.result(SpatialNative.undo(documentSession.currentScope));
                    DocumentSession.finishSave(documentSession, null, null, 7);
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    DocumentSession documentSession = this.session;
                    DocumentSession.resetSessionFlags(documentSession, 3);
                    SpatialNative.INSTANCE.result(SpatialNative.redo(documentSession.currentScope));
                    DocumentSession.finishSave(documentSession, null, null, 7);
                    return UnitValue.INSTANCE;
                }
                default: {
                    DocumentSession documentSession = this.session;
                    long nativeSession = documentSession.currentScope;
                    AtomicBoolean atomicBoolean = documentSession.matchesInkSession;
                    // The default mode proceeds only with a nonzero native scope, non-null render
                    // params, and the matchesInkSession flag won by this call. While another call
                    // holds the flag, compareAndSet fails and nothing happens.
                    if (nativeSession != 0 && documentSession.currentRenderParams != null && atomicBoolean.compareAndSet(false, true)) {
                        try {
                            // The render id, a snapshot built from the params' JSON, and the
                            // revision are read before any state changes. The launched task
                            // receives these captured values.
                            long lastRenderId = documentSession.lastRenderId;
                            SyncRecord syncRecord = documentSession.currentRenderParams;
                            if (syncRecord == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            SyncRecord snapshot = CanvasPanelsKt.toSnapshot(syncRecord.toJson());
                            long revision = documentSession.revision;
                            // pendingPreview decides whether a sync is launched. When it returns
                            // false, execution falls through to clear the flag and return.
                            if (documentSession.pendingPreview()) {
                                MutableStateFlow mutableStateFlow = documentSession.uiState;
                                Object value = mutableStateFlow.getValue();
                                // Compare-and-set loop: it retries on the latest value, so the
                                // status text is set without losing a concurrent update.
                                while (true) {
                                    EditorUiState nativeEditorState = (EditorUiState) value;
                                    if (mutableStateFlow.compareAndSet(value, EditorUiState.copy(nativeEditorState, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, "正在同步", null, null, null, null, null, null, null, 0.0d, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -65793, 131071))) {
                                        break;
                                    } else {
                                        value = mutableStateFlow.getValue();
                                    }
                                }
                                // RetryLambda gets the captured snapshot, render id and revision,
                                // and RendererStateLambda kind 7 is registered to run when the
                                // launched job completes.
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(documentSession), null, new RetryLambda(documentSession, snapshot, lastRenderId, revision), 3).invokeOnCompletion((kotlin.jvm.functions.Function1) new RendererStateLambda(documentSession, 7));
                                // The flag stays set while the launched sync runs.
                                return UnitValue.INSTANCE;
                            }
                        } catch (Throwable error) {
                            // A failure before the launch clears the flag, so a later call can try
                            // again, and the error is rethrown.
                            atomicBoolean.set(false);
                            throw error;
                        }
                        atomicBoolean.set(false);
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
