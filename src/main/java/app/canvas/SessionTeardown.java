/*
 * Runnable that performs one of three DocumentSession jobs by id. Id 1 copies the renderer's
 * active ink state into the UI state, id 0 tears the whole session down, and any other id retires
 * the current inks and releases the renderer once none remain. Cases 1 and 0 check that the lazily
 * created renderer is initialized, while the other case reads it directly, so it relies on its
 * caller having checked. SessionAction posts id 2 to the session executor only after such a check.
 */
package app.canvas;

import app.canvas.pen.ExecutorCallback;
import app.dispatch.SwitchTask;
import app.work.compat.GestureSession;
import base.Sentinel;
import com.dalreto.canvas.SpatialInkNative;
import com.dalreto.canvas.SpatialInkRenderNative;
import com.dalreto.canvas.SpatialNative;
import core.LazyValue;
import flow.MutableStateFlow;
import release.Releaser;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionTeardown implements Runnable {
    public final int id;
    public final DocumentSession session;

    @Override
    public final void run() {
        switch (this.id) {
            case 1:
                DocumentSession documentSession = this.session;
                AtomicBoolean drainScheduled = documentSession.drainScheduled;
                // The scheduled flag is cleared before the early returns, so it is reset even when
                // the session is disposed or has no renderer.
                drainScheduled.set(false);
                if (documentSession.disposed.get()) {
                    return;
                }
                if (!documentSession.nativeRenderer.isInitialized()) {
                    return;
                }
                NativeRenderer inkController = (NativeRenderer) documentSession.nativeRenderer.getValue();
                int size;
                String sessionId;
                // The count and the first non-null session id are read under the renderer lock, so
                // both come from the same state of the active ink list. For inks with ids null, s1
                // and s2, the id is s1; with no inks it stays null.
                synchronized (inkController.lock) {
                    size = inkController.activeInks.size();
                    ArrayList activeInks = inkController.activeInks;
                    int count = activeInks.size();
                    sessionId = null;
                    for (int i = 0; i < count; i++) {
                        sessionId = ((StrokeSession) activeInks.get(i)).sessionId;
                        if (sessionId != null) {
                            break;
                        }
                    }
                }
                // Bump the frame version and record the live ink count and the first session id.
                MutableStateFlow uiState = documentSession.uiState;
                Object current;
                EditorUiState state;
                do {
                    current = uiState.getValue();
                    state = (EditorUiState) current;
                } while (!uiState.compareAndSet(current,
                        EditorUiState.copy(state, false, false, 0L, null, null, null, null, false, null, false, false, false,
                        false, 0L, null, null, null, null, null, null, null, null, 0.0, state.frameVersion + 1L, null, false,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, size, sessionId, null, null, null, null, -33554433, 124927)));
                return;
            case 0:
                Sentinel sentinel = Sentinel.INSTANCE;
                DocumentSession documentSession2 = this.session;
                Releaser releaser = documentSession2.releaser;
                GestureSession sessionRef = documentSession2.gestureSession;
                LazyValue nativeRenderer = documentSession2.nativeRenderer;
                LazyValue taskQueue = documentSession2.taskQueue;
                try {
                    if (nativeRenderer.isInitialized()) {
                        NativeRenderer inkController2 = (NativeRenderer) nativeRenderer.getValue();
                        long scope = documentSession2.currentScope;
                        inkController2.closed.set(true);
                        inkController2.retireAll(scope, true);
                        // Close every pending native ink handle, then start the ticker for any leftover continuation.
                        while (true) {
                            Completion2 pending = (Completion2) inkController2.pendingEvents.poll();
                            if (pending == null) {
                                long continuationId = inkController2.continuationId;
                                inkController2.continuationId = 0L;
                                if (continuationId != 0L) {
                                    // The ticker runs on its own single-thread scheduled executor,
                                    // and the started compareAndSet means scheduleTick(0) is
                                    // called only once for this ticker.
                                    ScheduledExecutorService it = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(4));
                                    FrameTicker frameTicker = new FrameTicker(continuationId, new InkCodec(), new ExecutorCallback(15, it), new SwitchTask(13, it));
                                    if (frameTicker.started.compareAndSet(false, true)) {
                                        frameTicker.scheduleTick(0L);
                                    }
                                }
                                break;
                            }
                            long handle = pending.id;
                            // Final events close the ink handle; all other events close the
                            // preview handle.
                            if (pending.isFinal) {
                                SpatialInkNative.close(handle);
                            } else {
                                SpatialInkRenderNative.previewClose(handle);
                            }
                        }
                    }
                    DocumentSession.resetSessionFlags(documentSession2, 3);
                } finally {
                    // The cleanup in finally runs even if a native call above throws. The task
                    // queue is shut down only if it was ever created, the gesture session drops
                    // its owner and returns to the sentinel, and the releaser is released.
                    if (taskQueue.isInitialized()) {
                        ((ExecutorService) taskQueue.getValue()).shutdown();
                    }
                    sessionRef.owner = null;
                    sessionRef.state = sentinel;
                    releaser.release();
                    long j = documentSession2.currentScope;
                    // The native scope is closed only when it is nonzero, and then it is zeroed,
                    // so a second teardown does not close it again.
                    if (j != 0L) {
                        SpatialNative.close(j);
                    }
                    documentSession2.currentScope = 0L;
                }
                return;
            default:
                DocumentSession documentSession3 = this.session;
                ((NativeRenderer) documentSession3.nativeRenderer.getValue()).retireAll(documentSession3.currentScope, false);
                if (!((NativeRenderer) documentSession3.nativeRenderer.getValue()).hasActiveInks()) {
                    documentSession3.releaseRenderer();
                }
                documentSession3.scheduleDrain();
                return;
        }
    }

    public SessionTeardown(DocumentSession documentSession, int i) {
        this.id = i;
        this.session = documentSession;
    }
}
