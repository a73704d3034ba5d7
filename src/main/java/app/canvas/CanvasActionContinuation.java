/*
 * Runs one of 27 actions when a() is called, picking the branch by kind and casting the receiver g
 * inherited from q9.h_2 to the type that branch needs. The branches cover sign-in cancellation,
 * opening a pending login URL, token refresh and sign-out, clearing stored preferences, editor
 * commands, image import, ink-continuation polling and a pass that resets node states held in two
 * sets. Most branches return a9.q_2.a, but several hand back a value: a drained item list, the
 * session token, a JSON array or a capture wrapper. Anything thrown inside a() escapes unchecked
 * through sneakyThrow.
 */
package app.canvas;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.dalreto.canvas.NativeCanvasActivity;
import com.dalreto.canvas.SpatialInkRenderNative;
import com.dalreto.canvas.SpatialNative;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/** Invokes one of several bound function references, selected by {@code kind}. */
public final class CanvasActionContinuation extends q9.h_2 implements p9.a_2 {

    /**
     * Chooses the branch in a(); 0 through 26 have their own cases, and any other value takes the
     * default branch.
     */
    public final int kind;

    /**
     * The first seven arguments go to the superclass unchanged, and only kind is stored here, so
     * the receiver object must match the cast used by the branch that kind selects.
     */
    public CanvasActionContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, int bindingFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, bindingFlags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Every branch runs inside one try, so checked and unchecked throwables alike leave a()
        // through sneakyThrow without being wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    CanvasViewModel authApi = (CanvasViewModel) this.g;
                    authApi.stateScope.dispatchLaunch();
                    AccountSessionManager accountSessionManager = authApi.sessionController;
                    // Does nothing unless the manager is still open and the current state has
                    // signingIn set.
                    if (!accountSessionManager.closed && ((CanvasUiState) accountSessionManager.state.getValue()).signingIn) {
                        // The counter is bumped before the job is cancelled and the state is
                        // rewritten.
                        accountSessionManager.attemptCounter.incrementAndGet();
                        kotlinx.coroutines.Job refreshJob = accountSessionManager.refreshJob;
                        if (refreshJob != null) {
                            refreshJob.cancel(null);
                        }
                        da.h0_2 state = accountSessionManager.state;
                        state.k(null, CanvasUiState.copy((CanvasUiState) state.getValue(), null, false, false, false, null, null, 247));
                        // The phase is read again after the copy, so a refresh restarts only when
                        // the session is still Authenticated.
                        if (((CanvasUiState) accountSessionManager.state.getValue()).sessionPhase == AuthState.Authenticated) {
                            accountSessionManager.startRefresh();
                        }
                    }
                    return a9.q_2.a;
                }
                case 1: {
                    a9.q_2 unit = a9.q_2.a;
                    CanvasViewModel authApi = (CanvasViewModel) this.g;
                    Object outcome;
                    // Any Throwable from the lookup or from openInChrome is caught and stored in
                    // outcome instead of propagating.
                    try {
                        ChromeLoginLauncher chromeLoginLauncher = authApi.stateScope;
                        app.state.PendingLaunch attemptHolder = chromeLoginLauncher.launchSlot;
                        NativeLoginAttempt nativeLoginAttempt = (NativeLoginAttempt) attemptHolder.pending;
                        String authorizationUrl;
                        if (nativeLoginAttempt != null) {
                            // An attempt whose expiresAtMillis is at or before the current value
                            // of attemptHolder.clock counts as absent, so no URL is opened.
                            if (nativeLoginAttempt.expiresAtMillis <= ((Number) ((p9.a_2) attemptHolder.clock).a()).longValue()) {
                                nativeLoginAttempt = null;
                            }
                            if (nativeLoginAttempt != null) {
                                authorizationUrl = nativeLoginAttempt.authorizationUrl;
                            } else {
                                authorizationUrl = null;
                            }
                        } else {
                            authorizationUrl = null;
                        }
                        // A missing or expired attempt leaves authorizationUrl null, so nothing is
                        // opened and outcome stays a9.q_2.a.
                        if (authorizationUrl != null) {
                            chromeLoginLauncher.openInChrome(authorizationUrl);
                        }
                        outcome = unit;
                    } catch (Throwable th) {
                        outcome = ua.g_2.m(th);
                    }
                    Throwable failure = a9.l_2.a(outcome);
                    // When a failure is recovered from outcome, its message is copied into the
                    // session state.
                    if (failure != null) {
                        da.h0_2 pendingFlow = authApi.sessionController.state;
                        pendingFlow.k(null, CanvasUiState.copy((CanvasUiState) pendingFlow.getValue(), null, false, false, false, null, failure.getMessage(), 255));
                    }
                    return unit;
                }
                case 2:
                    ((CanvasViewModel) this.g).sessionController.startRefresh();
                    return a9.q_2.a;
                case 3:
                    ((CanvasViewModel) this.g).sessionController.startRefresh();
                    return a9.q_2.a;
                case 4: {
                    CanvasViewModel authApi = (CanvasViewModel) this.g;
                    authApi.stateScope.dispatchLaunch();
                    AccountSessionManager accountSessionManager = authApi.sessionController;
                    // signOut is skipped once the manager is closed, but pendingFlow is still set
                    // to null on the next line.
                    if (!accountSessionManager.closed) {
                        accountSessionManager.signOut(null);
                    }
                    authApi.pendingFlow.i(null);
                    return a9.q_2.a;
                }
                case 5:
                    ((CanvasViewModel) this.g).sessionController.startRefresh();
                    return a9.q_2.a;
                case 6: {
                    ItemList itemList = (ItemList) this.g;
                    Object pending;
                    // Reading the list and setting it to null happen under one lock, so each
                    // stored list is handed out only once; a second call with no new list in
                    // between returns b9.u_2.f.
                    synchronized (itemList) {
                        pending = itemList.items;
                        if (pending == null) {
                            pending = b9.u_2.f;
                        }
                        itemList.items = null;
                    }
                    return pending;
                }
                case 7:
                    return ((EncryptedSessionStore) this.g).getSessionToken();
                case 8: {
                    // Only the session_token key is removed, and apply() writes the change
                    // asynchronously.
                    n5.a_2 editor = (n5.a_2) ((EncryptedSessionStore) this.g).prefs.edit();
                    editor.remove("session_token");
                    editor.apply();
                    return a9.q_2.a;
                }
                case 9:
                    ((WorkspaceCache) this.g).prefs.edit().remove("workspace_snapshot_v1").apply();
                    return a9.q_2.a;
                case 10: {
                    CanvasViewModel authApi = (CanvasViewModel) this.g;
                    // The cache is cleared under its own monitor before SnapshotTask is launched,
                    // so the task starts with an empty cache.
                    synchronized (authApi.bitmapCache) {
                        authApi.bitmapCache.clear();
                    }
                    b5.a_2 scope = androidx.lifecycle.t0.i(authApi);
                    ha.e_2 defaultDispatcher = aa.j0_2.a;
                    aa.z_2.u(scope, ha.d_2.h, new SnapshotTask(authApi, null, 0), 2);
                    return a9.q_2.a;
                }
                case 11: {
                    NativeCanvasActivity nativeCanvasActivity = (NativeCanvasActivity) this.g;
                    int noToken = NativeCanvasActivity.NO_TOKEN;
                    // Runs only when no import is in progress and the canvas view exists;
                    // otherwise the branch returns with nothing changed.
                    if (!((Boolean) nativeCanvasActivity.importingState.getValue()).booleanValue()) {
                        View canvasView = nativeCanvasActivity.canvasSession;
                        if (canvasView != null) {
                            // Marks the import as running and clears the previous error before any
                            // work is queued.
                            nativeCanvasActivity.importingState.setValue(Boolean.TRUE);
                            nativeCanvasActivity.importErrorState.setValue(null);
                            DocumentSession canvasSession = nativeCanvasActivity.getViewModel();
                            int width = canvasView.getWidth();
                            int height = canvasView.getHeight();
                            CanvasActivityLambda onImported = new CanvasActivityLambda(nativeCanvasActivity, 1);
                            canvasSession.gestureTracker.B();
                            ImportGuard importGeneration = canvasSession.importGuard;
                            AtomicLong published = (AtomicLong) importGeneration.activeToken;
                            // Each import draws a fresh value from counter, for example 4 becomes
                            // 5, and tries to make it the published token.
                            long token = ((AtomicLong) importGeneration.counter).incrementAndGet();
                            long current;
                            // Publish the new token unless the counter has been closed (negative).
                            do {
                                current = published.get();
                                // A negative published value stops publishing and makes the token
                                // 0; for example, if published is -1, the loop breaks and 0 is the
                                // value passed to the work items and stored in importSessionToken.
                                if (current < 0L) {
                                    token = 0L;
                                    break;
                                }
                            } while (!published.compareAndSet(current, token));
                            EditorUiState editorUiState = (EditorUiState) canvasSession.uiState.getValue();
                            NativeAuthorIntent nativeAuthorIntent = new NativeAuthorIntent(editorUiState.documentGeneration, editorUiState.revision, editorUiState.page, b9.u_2.f);
                            String sessionId = canvasSession.sessionInfo.i();
                            // failure starts as a failed outcome carrying
                            // IMAGE_IMPORT_SURFACE_UNAVAILABLE, and the same holder is given to
                            // both the import work and its completion.
                            q9.t_2 failure = new q9.t_2();
                            failure.f = ua.g_2.m(new IllegalStateException("IMAGE_IMPORT_SURFACE_UNAVAILABLE"));
                            canvasSession.nativeWorker.e(canvasSession.activeSurfaceId,
                                    new ImageImportAction2(failure, canvasSession, token, editorUiState, width, height, nativeAuthorIntent, sessionId),
                                    new DeferredCompletion(failure, canvasSession, token, onImported));
                            // The token is stored on the activity after the work is queued,
                            // including the 0 case.
                            nativeCanvasActivity.importSessionToken = token;
                        }
                    }
                    return a9.q_2.a;
                }
                case 12: {
                    DocumentSession canvasSession = (DocumentSession) this.g;
                    // Runs SessionCommand kind 8 with false as the second argument.
                    canvasSession.runCommand(new SessionCommand(canvasSession, 8), false);
                    return a9.q_2.a;
                }
                case 13: {
                    DocumentSession canvasSession = (DocumentSession) this.g;
                    canvasSession.runCommand(new SessionCommand(canvasSession, 9), false);
                    return a9.q_2.a;
                }
                case 14: {
                    DocumentSession canvasSession = (DocumentSession) this.g;
                    // Same pattern as the two branches above, but with SessionCommand kind 7 and
                    // true as the second argument.
                    canvasSession.runCommand(new SessionCommand(canvasSession, 7), true);
                    return a9.q_2.a;
                }
                case 15: {
                    DocumentSession canvasSession = (DocumentSession) this.g;
                    // Stage, transient state and loading flag are all set before the export is
                    // queued, so the UI reflects the export before it starts.
                    DocumentSession.setStage(canvasSession, 2);
                    DocumentSession.resetTransientState(canvasSession);
                    canvasSession.setLoading(true);
                    h0.p1_2 nativeWorker = canvasSession.nativeWorker;
                    long openDocument = canvasSession.activeSurfaceId;
                    RendererStateLambda onRendered = new RendererStateLambda(canvasSession, 4);
                    // The export is submitted only while the worker's AtomicBoolean f reads false;
                    // otherwise the state above is changed but no ExportRunnable runs.
                    if (!((AtomicBoolean) nativeWorker.f).get()) {
                        ((ExecutorService) nativeWorker.b).execute(new ExportRunnable(nativeWorker, openDocument, onRendered, 1));
                    }
                    return a9.q_2.a;
                }
                case 16: {
                    da.h0_2 stateFlow = ((DocumentSession) this.g).uiState;
                    Object value;
                    // Compare-and-set retry loop: the copy is rebuilt from the latest value until
                    // h accepts it, so an update made between the read and the write is never
                    // lost.
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.h(value, EditorUiState.copy((EditorUiState) value, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -1, 98303)));
                    return a9.q_2.a;
                }
                case 17: {
                    da.h0_2 stateFlow = ((DocumentSession) this.g).uiState;
                    Object value;
                    // Same retry loop as branch 16, with a different final mask argument.
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.h(value, EditorUiState.copy((EditorUiState) value, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -1, 130047)));
                    return a9.q_2.a;
                }
                case 18: {
                    DocumentSession canvasSession = (DocumentSession) this.g;
                    NativeAuthorIntent nativeAuthorIntent = canvasSession.selectedIntent();
                    // With no selected intent, nothing runs.
                    if (nativeAuthorIntent != null) {
                        // Branches 18 and 19 differ only in the last NodeEditCommand argument, 1
                        // here and 0 below.
                        NodeEditCommand editCommand = new NodeEditCommand(canvasSession, nativeAuthorIntent, 1);
                        canvasSession.runCommand(new app.editor.actions.ActionLambda(canvasSession, nativeAuthorIntent, editCommand, 12), false);
                    }
                    return a9.q_2.a;
                }
                case 19: {
                    DocumentSession canvasSession = (DocumentSession) this.g;
                    NativeAuthorIntent nativeAuthorIntent = canvasSession.selectedIntent();
                    if (nativeAuthorIntent != null) {
                        NodeEditCommand editCommand = new NodeEditCommand(canvasSession, nativeAuthorIntent, 0);
                        canvasSession.runCommand(new app.editor.actions.ActionLambda(canvasSession, nativeAuthorIntent, editCommand, 12), false);
                    }
                    return a9.q_2.a;
                }
                case 20: {
                    DocumentSession canvasSession = (DocumentSession) this.g;
                    NativeAuthorIntent nativeAuthorIntent = canvasSession.selectedIntent();
                    if (nativeAuthorIntent != null) {
                        // Each call builds a new group operation with a fresh random UUID as
                        // groupId, so repeated grouping never reuses an id.
                        JSONObject groupOp = a6.u_2.t("op", "group").put("groupId", UUID.randomUUID().toString()).put("name", "组合");
                        Intrinsics.checkNotNullExpressionValue(groupOp, "put(...)");
                        canvasSession.sendAuthorIntent(nativeAuthorIntent, groupOp);
                    }
                    return a9.q_2.a;
                }
                case 21:
                    ((DocumentSession) this.g).scheduleDrain();
                    return a9.q_2.a;
                case 22: {
                    NodeBatch nodeBatch = (NodeBatch) this.g;
                    ArrayList<ValueNode> chain = new ArrayList<>();
                    // Collects meta and then each parent in turn, so chain runs from nearest to
                    // farthest ancestor.
                    for (ValueNode valueNode = nodeBatch.meta; valueNode != null; valueNode = valueNode.parent) {
                        chain.add(valueNode);
                    }
                    JSONArray jSONArray = new JSONArray();
                    // Oldest ancestor first, then this batch's own items.
                    for (int index = chain.size() - 1; index >= 0; index--) {
                        for (NativeDrawingSample sample : (List<NativeDrawingSample>) chain.get(index).values) {
                            jSONArray.put(sample.toJson());
                        }
                    }
                    for (NativeDrawingSample sample : (List<NativeDrawingSample>) nodeBatch.items) {
                        jSONArray.put(sample.toJson());
                    }
                    return jSONArray;
                }
                case 23: {
                    FrameTicker frameTicker = (FrameTicker) this.g;
                    long generation = frameTicker.generation;
                    // The pending flag is cleared first, so schedulePoll can queue the next tick
                    // even while this one is still running.
                    frameTicker.pollScheduled.set(false);
                    AtomicBoolean completed = frameTicker.completed;
                    // Once completed is true, the branch returns without polling again or
                    // rescheduling.
                    if (!completed.get()) {
                        try {
                            SpatialNative spatialNative = SpatialNative.INSTANCE;
                            byte[] request = "{\"op\":\"poll\"}".getBytes(y9.a_2.a);
                            Intrinsics.checkNotNullExpressionValue(request, "getBytes(...)");
                            long reservedBytes = spatialNative.result(SpatialInkRenderNative.continuationControl(generation, request))
                                    .getLong("reservedBytes");
                            // A negative byte count is treated as an error and goes to onError
                            // through the catch below.
                            if (reservedBytes < 0L) {
                                throw new IllegalStateException("INK_CONTINUATION_INVALID_STATS");
                            }
                            // Finishing needs both zero reserved bytes and a settled generation;
                            // completed.compareAndSet makes onComplete run only once even if two
                            // ticks reach this point, and the return skips rescheduling.
                            if (reservedBytes == 0L && RenderToken.isSettled(generation)) {
                                if (completed.compareAndSet(false, true)) {
                                    frameTicker.onComplete.a();
                                }
                                return a9.q_2.a;
                            }
                        } catch (Throwable th) {
                            // After an error, control falls through to schedulePoll, so polling
                            // goes on.
                            frameTicker.onError.f(th);
                        }
                        // Reached when bytes are still reserved, when the generation has not
                        // settled, or after an error, and schedules the next tick with a delay
                        // argument of 16.
                        frameTicker.schedulePoll(16L);
                    }
                    return a9.q_2.a;
                }
                case 24:
                    return ((o0.d_2) this.g).u0();
                case 25: {
                    View view = (View) this.g;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // b4.b_2.g runs only on API 30 and up; the capture session is read only on API
                    // 29 and up, so older devices always get null.
                    if (sdkInt >= 30) {
                        b4.b_2.g(view);
                    }
                    ContentCaptureSession contentCaptureSession = sdkInt >= 29 ? v2.a_2.a(view) : null;
                    if (contentCaptureSession != null) {
                        // Returns a new j6.c_2 built from the session and the view, and null when
                        // there is no session.
                        return new j6.c_2(12, contentCaptureSession, view);
                    }
                    return null;
                }
                case 26:
                    return w1.a0_2.X0(((t.j0_2) this.g).A);
                default: {
                    // Resets node states kept in two sets: eventNodes gets a new state through G,
                    // targets is checked for the active node, and both sets are emptied at the
                    // end.
                    w1.y_2 inactive = w1.y_2.Inactive;
                    w1.i invalidation = (w1.i) this.g;
                    o.g0_2 targets = invalidation.c;
                    o.g0_2 eventNodes = invalidation.d;
                    w1.o_2 owner = invalidation.a;
                    w1.a0_2 activeNode = owner.f();
                    // With no active node, every element still in eventNodes is set to Inactive.
                    if (activeNode == null) {
                        Object[] elements = eventNodes.b;
                        long[] metadata = eventNodes.a;
                        // metadata is scanned one long at a time, and each long holds eight
                        // one-byte slots; lastGroup is the index of the last long scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Groups whose word fails this mask test are skipped entirely.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // The shift gives 0 while group is below lastGroup and 1 when
                                    // group equals lastGroup, so slotCount is 8 for earlier groups
                                    // and 7 for the last one.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // Only slots whose low byte is below 128 are visited, and
                                        // slots is shifted right by 8 after each slot to bring the
                                        // next one into place.
                                        if ((slots & 0xffL) < 128L) {
                                            ((w1.g_2) elements[(group << 3) + slot]).G(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    // A count below 8 means the last group was just handled, so
                                    // the scan stops.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeNode.s) {
                        // V0 runs on the active node only when targets contains it.
                        if (targets.c(activeNode)) {
                            activeNode.V0();
                        }
                        w1.y_2 activeState = activeNode.U0();
                        // An unattached node is reported through o2.a_2.b, but the ancestor walk
                        // still runs afterwards.
                        if (!activeNode.f.s) {
                            o2.a_2.b("visitAncestors called on an unattached node");
                        }
                        r1.p_2 node = activeNode.f;
                        r2.f0_2 layoutNode = r2.l_2.x(activeNode);
                        int targetCount = 0;
                        while (layoutNode != null) {
                            // Layout nodes whose combined bits do not overlap 0x1400 are skipped
                            // without walking their node chain.
                            if ((((r1.p_2) layoutNode.K.l).i_2 & 0x1400) != 0) {
                                for (; node != null; node = node.j) {
                                    int kindSet = node.h;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            // targetCount counts nodes carrying bit 0x400 on the
                                            // way up, starting from activeNode.f.
                                            targetCount++;
                                        }
                                        if (node instanceof w1.g_2 && eventNodes.c(node)) {
                                            // The first counted level gets the active node's own
                                            // state and higher ones get ActiveParent; each node
                                            // updated is removed from eventNodes, so the later
                                            // scan does not reset it to Inactive.
                                            if (targetCount <= 1) {
                                                ((w1.g_2) node).G(activeState);
                                            } else {
                                                ((w1.g_2) node).G(w1.y_2.ActiveParent);
                                            }
                                            eventNodes.l(node);
                                        }
                                    }
                                }
                            }
                            // Moves to the parent layout node and restarts the inner walk at that
                            // parent's chain; when there is no parent or chain, node becomes null
                            // and the outer loop ends.
                            layoutNode = layoutNode.v();
                            if (layoutNode != null) {
                                g8.t1_2 nodeChain = layoutNode.K;
                                if (nodeChain != null) {
                                    node = (r2.y1_2) nodeChain.k;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // Any eventNodes the ancestor walk did not reach are set to Inactive,
                        // using the same scan as the no-active-node branch.
                        Object[] elements = eventNodes.b;
                        long[] metadata = eventNodes.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((w1.g_2) elements[(group << 3) + slot]).G(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // owner.c() runs when there is no active node, or when owner.c reports
                    // Inactive.
                    if (owner.f() == null || owner.c.U0() == inactive) {
                        owner.c();
                    }
                    // Both sets are emptied and e is reset, so the next pass starts empty.
                    targets.b();
                    eventNodes.b();
                    invalidation.e = false;
                    return a9.q_2.a;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself; the throw keyword here only satisfies the
            // compiler's need for a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked at runtime, so the original throwable is
        // rethrown unchanged whatever its checked type.
        throw (T) thrown;
    }
}
