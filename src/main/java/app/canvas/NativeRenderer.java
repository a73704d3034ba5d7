/*
 * Coordinates ink strokes between a Java-side queue of capture records and native ink and render
 * calls. beginInk validates a pen style and adds a StrokeSession to activeInks. advanceInk is then
 * called repeatedly, one step at a time, to move a session through these steps: enable the
 * renderer, capture or rebind the view, begin, append input, seal, commit, and present the
 * canonical frame. Each call returns a PresentationState. Seal and preview jobs run on the
 * executor through scheduleNativeCall, gated by hostBusy, and drainCompletions applies queued
 * completion records before each step. activeInks is guarded by lock and strokeQueue by its own
 * monitor; cancelInk$default, failInk and retireRenderer release native handles and update queue
 * records.
 */
package app.canvas;

import com.dalreto.canvas.SpatialInkNative;
import com.dalreto.canvas.SpatialInkRenderNative;
import com.dalreto.canvas.SpatialNative;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.coroutine.HashUtils;
import app.dispatch.SwitchTask;
import app.canvas.pen.PenInputLambda;
import app.canvas.pen.PenTimestampLambda;
import app.canvas.pen.SwitchInvoker;
import app.tasks.SwitchCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class NativeRenderer {
    /**
     * Runs the InkRunTask built by scheduleNativeCall for seal and preview work.
     */
    public final Executor executor;
    public final CanvasActionContinuation changeNotifier;
    public final InkCodec jsonEncoder;
    /**
     * Id of the renderer that was sent "enable"; zero means none. Control messages are routed
     * through it only when it equals context.renderer.
     */
    public long activeRendererId;
    /**
     * Created once through continuationNew on the first enable and polled before each later
     * enable; the shown code never resets it.
     */
    public long continuationId;
    /**
     * Ordered capture records, synchronized on the queue object itself rather than on lock.
     */
    public final InkContactQueue strokeQueue;
    /**
     * Guards activeInks only. Code here never holds it together with the strokeQueue monitor.
     */
    public final Object lock;
    /**
     * Sessions in the order beginInk added them. advanceInk and drainCompletions both pick their
     * working session from this list under lock.
     */
    public final ArrayList activeInks;
    /**
     * Completion2 records read by drainCompletions. It is a concurrent queue, so producers do not
     * need lock.
     */
    public final ConcurrentLinkedQueue pendingEvents;
    public final AtomicBoolean closed;
    /**
     * Set by scheduleNativeCall, so only one background job is accepted at a time. While it is
     * set, advanceInk does not seal or start a preview job.
     */
    public final AtomicBoolean hostBusy;
    /**
     * Becomes true after a "poll" on the active renderer reports idle or initialized. It is reset
     * whenever the renderer is enabled, retired or replaced.
     */
    public boolean rendererReady;
    /**
     * Nonzero once a "capture" or "rebind" control returned a view id.
     */
    public long viewId;
    /**
     * The session store and owner the current view was captured for; advanceInk compares them with
     * the context to decide whether the view is stale.
     */
    public ContactView boundTarget;
    public NativeInputOwner boundKey;
    /**
     * Set by resetFrameState while a renderer stays active; it makes the next begin step retire
     * that renderer first.
     */
    public boolean needsRebind;
    /**
     * Set after a canonical present from the payload and committed revision. It is sent once as
     * "rebind", and until then its revision stands in for boundKey.revision in the stale-view
     * check.
     */
    public a9.i pendingRebind;

    public NativeRenderer(Executor executor, CanvasActionContinuation canvasActionContinuation, InkCodec inkCodec) {
        this.executor = executor;
        this.changeNotifier = canvasActionContinuation;
        this.jsonEncoder = inkCodec;
        this.strokeQueue = new InkContactQueue();
        this.lock = new Object();
        this.activeInks = new ArrayList(3);
        this.pendingEvents = new ConcurrentLinkedQueue();
        this.closed = new AtomicBoolean(false);
        this.hostBusy = new AtomicBoolean(false);
    }

    // Bit 4 drops the owner, bit 8 replaces the callback with the default one.
    public static JSONObject sendControl$default(NativeRenderer nativeRenderer, RenderContext context, String str, JSONObject jSONObject, p9.c_2 actionDispatcher, int i) throws JSONException {
        if ((i & 4) != 0) {
            jSONObject = null;
        }
        if ((i & 8) != 0) {
            actionDispatcher = new MultiActionLambda(9);
        }
        // For example, mask 12 sends only the op with the default callback, as the "poll" and
        // "retire" calls do, while mask 4 keeps the owner argument and uses the caller's writer.
        return nativeRenderer.invokeControl(context, str, jSONObject, actionDispatcher);
    }

    /**
     * Cancels one session and returns false only when the native cancel fails and discardInput is
     * false; that session is then unclaimed, failed and left in activeInks. Otherwise it closes
     * any seal ticket and preview job, retires the queue record, removes the session and notifies.
     * The callback runs only when a native cancel was sent and succeeded. Mask 4 selects the
     * default callback, and mask 8 forces discardInput to false.
     */
    public static boolean cancelInk$default(NativeRenderer renderer, StrokeSession session, RenderContext context, RendererStateLambda onCancelled, boolean discardInput, int mask) {
        p9.c_2 callback = (mask & 4) != 0 ? new MultiActionLambda(8) : onCancelled;
        if ((mask & 8) != 0) {
            discardInput = false;
        }
        // Claimed is set first so drainCompletions stops applying results to this session and
        // closes their handles instead.
        session.claimed.set(true);
        boolean z;
        JSONObject payload;
        // A committed session (timer set) or one never begun (no payload) sends no native cancel,
        // and z stays false, so the callback is skipped.
        if (session.timer == null && (payload = session.payload) != null) {
            Object objM;
            try {
                // The control channel is used only when the context's renderer is the active one.
                // retireAll passes a null context, so it always cancels directly by startedAt.
                if (context != null && renderer.activeRendererId == context.renderer) {
                    objM = sendControl$default(renderer, context, "cancel", payload, null, 8);
                } else {
                    long startedAt = session.startedAt;
                    SpatialNative.INSTANCE.result(SpatialInkNative.cancel(startedAt, InkCodec.toUtf8Bytes(payload)));
                    objM = a9.q_2.a;
                }
            } catch (Throwable th) {
                objM = ua.g_2.m(th);
            }
            boolean failed = objM instanceof a9.k_2;
            z = !failed;
            // With discardInput true, a failed cancel is ignored and cleanup continues, but the
            // callback still does not run because z is false.
            if (failed && !discardInput) {
                session.claimed.set(false);
                renderer.failInk(session, new IllegalStateException("INK_CANCEL_FAILED", a9.l_2.a(objM)));
                return false;
            }
        } else {
            z = false;
        }
        // updatedAt holds the seal ticket id and lastTouch the preview job id, as advanceInk
        // assigns them; zero means no handle is open.
        long j = session.updatedAt;
        if (j != 0) {
            SpatialInkNative.close(j);
        }
        long id = session.lastTouch;
        if (id != 0) {
            SpatialInkRenderNative.previewClose(id);
        }
        // Retire the contact from the queue and re-chain the markers of the contacts queued after it.
        InkContactQueue queue = renderer.strokeQueue;
        CaptureRecord contact = session.host;
        synchronized (queue) {
            ArrayList entries = queue.entries;
            int index = -1;
            for (int i = 0; i < entries.size(); i++) {
                if ((CaptureRecord) entries.get(i) == contact) {
                    index = i;
                    break;
                }
            }
            // A COMMITTED record stays queued, and so does one that is no longer present; neither
            // is touched here.
            if (index >= 0 && contact.captureState != CaptureStage.COMMITTED) {
                ArrayList moved = new ArrayList(2);
                ArrayList current = queue.entries;
                // The chain starts from the editor of the record just before the removed one; with
                // no predecessor, a marker is looked up per owner.
                int previousIndex = index - 1;
                CaptureRecord previous = (CaptureRecord) (previousIndex >= 0 && previousIndex < current.size() ? current.get(previousIndex) : null);
                DrawingInput marker = previous != null ? previous.editor : null;
                int size = queue.entries.size();
                for (int i = index + 1; i < size; i++) {
                    CaptureRecord later = (CaptureRecord) queue.entries.get(i);
                    CaptureStage state = later.captureState;
                    // Every later record must be CAPTURED or FAILED. This throws before any editor
                    // is replaced, so the queue is left as it was.
                    if (state != CaptureStage.CAPTURED && state != CaptureStage.FAILED) {
                        throw new IllegalStateException("Check failed.");
                    }
                    NativeInputOwner owner = later.owner;
                    if (marker == null) {
                        marker = queue.findMarker(owner);
                    }
                    if (marker != null) {
                        NativeInputOwner markerOwner = marker.docKey;
                        // The marker is kept only for the same document generation and page, and
                        // only if its last revision is null or newer than the owner's. For
                        // example, marker revision 6 against owner revision 5 is kept, but 5
                        // against 5 drops it.
                        if (markerOwner.documentGeneration == owner.documentGeneration && Intrinsics.areEqual(markerOwner.page, owner.page)) {
                            if (marker.lastRevision() != null) {
                                Long revision = marker.lastRevision();
                                if (revision <= owner.revision) {
                                    marker = null;
                                }
                            }
                        } else {
                            marker = null;
                        }
                    }
                    // Each new input links to the one built for the record before it, so the later
                    // records form a fresh chain.
                    marker = new DrawingInput(marker, owner);
                    moved.add(new a9.i(later, marker));
                }
                // Replacements are applied only after every check passed; each old editor is
                // released before its successor is set.
                Iterator iterator = moved.iterator();
                while (iterator.hasNext()) {
                    a9.i pair = (a9.i) iterator.next();
                    CaptureRecord shifted = (CaptureRecord) pair.f;
                    DrawingInput replacement = (DrawingInput) pair.g;
                    shifted.editor.release();
                    shifted.editor = replacement;
                }
                // Removal comes last so the index found above still points at the contact while
                // predecessors are read.
                queue.entries.remove(index);
                contact.editor.release();
                contact.captureState = CaptureStage.RETIRED;
                contact.options.close();
            }
        }
        // The session leaves activeInks even when no queue record was retired.
        synchronized (renderer.lock) {
            renderer.activeInks.remove(session);
        }
        renderer.changeNotifier.a();
        if (z) {
            callback.f(session);
        }
        return true;
    }

    /**
     * Rejects the request before touching any state when the controller is closed or the style is
     * invalid. The pen must be one of three names and the size finite and above zero. The color
     * must be exactly '#' and six hex digits, so "#1A2b3C" passes while "#fff" or a size of NaN
     * throws INK_STYLE_INVALID.
     */
    public final StrokeSession beginInk(NativeInputOwner owner, ContactView view, String pen, double size, String color) {
        Intrinsics.checkNotNullParameter(pen, "pen");
        Intrinsics.checkNotNullParameter(color, "color");
        if (this.closed.get()) {
            throw new IllegalStateException("INK_CONTROLLER_CLOSED");
        }
        if (!ArraysKt.asList(new String[]{"fountain", "monoline", "highlighter"}).contains(pen) || !Double.isFinite(size) || size <= 0.0 || !Pattern.compile("#[0-9A-Fa-f]{6}").matcher(color).matches()) {
            throw new IllegalArgumentException("INK_STYLE_INVALID");
        }
        StrokeSession strokeSession = null;
        synchronized (this.lock) {
            // Rechecked under lock so the session is never added after the closed flag is seen
            // set.
            if (this.closed.get()) {
                throw new IllegalStateException("INK_CONTROLLER_CLOSED");
            }
            // The queue answers with a rejection carrying an id, which is thrown as the message,
            // or with an accepted contact that becomes the session's host.
            ContentMarker contentMarkerBegin = this.strokeQueue.begin(owner, view.contact);
            if (contentMarkerBegin instanceof Rejected) {
                throw new IllegalStateException(((Rejected) contentMarkerBegin).id.toString());
            }
            if (!(contentMarkerBegin instanceof ContactAccepted)) {
                throw new a9.e_2(0);
            }
            strokeSession = new StrokeSession(((ContactAccepted) contentMarkerBegin).contact, view, pen, size, color);
            this.activeInks.add(strokeSession);
        }
        // Listeners are notified after lock is released.
        this.changeNotifier.a();
        return strokeSession;
    }

    /**
     * Builds a request holding the op and, when given, the owner payload. It hands that request to
     * actionDispatcher before sending, then sends the UTF-8 bytes to the native control for the
     * context's renderer and session. The parsed reply from SpatialNative.result is returned, and
     * anything that call throws reaches the caller.
     */
    public final JSONObject invokeControl(RenderContext context, String op, JSONObject jSONObject, p9.c_2 actionDispatcher) throws JSONException {
        JSONObject jSONObjectT = HashUtils.jsonObjectOf("op", op);
        if (jSONObject != null) {
            jSONObjectT.put("owner", jSONObject);
        }
        Intrinsics.checkNotNull(jSONObjectT);
        actionDispatcher.f(jSONObjectT);
        switch (op.hashCode()) {
            case -1367724422:
                op.equals("cancel");
                break;
            case -1298848381:
                op.equals("enable");
                break;
            case -1070374033:
                op.equals("discardFrame");
                break;
            case -934944528:
                op.equals("rebind");
                break;
            case -934408165:
                op.equals("retire");
                break;
            case -505291835:
                op.equals("fallbackPrepare");
                break;
            case -422286387:
                op.equals("fallbackPublish");
                break;
            case -379763341:
                op.equals("canonicalPrepare");
                break;
            case -318277445:
                op.equals("present");
                break;
            case 3023933:
                op.equals("bind");
                break;
            case 3446719:
                op.equals("poll");
                break;
            case 95844856:
                op.equals("drain");
                break;
            case 97692013:
                op.equals("frame");
                break;
            case 539955115:
                op.equals("fallbackFrame");
                break;
            case 552585030:
                op.equals("capture");
                break;
            case 1089028676:
                op.equals("beginFrame");
                break;
        }
        // Both codec cases make the same native call with the same arguments.
        return this.jsonEncoder == null ? SpatialNative.INSTANCE.result(SpatialInkRenderNative.control(context.renderer, context.session, InkCodec.toUtf8Bytes(jSONObjectT))) : SpatialNative.INSTANCE.result(SpatialInkRenderNative.control(context.renderer, context.session, InkCodec.toUtf8Bytes(jSONObjectT)));
    }

    /**
     * Cancels every session, then tears down the queue and renderer if none remain. Sessions are
     * copied under lock and cancelled outside it, because cancelInk$default takes lock itself. A
     * null context forces the direct native cancel, and mask 4 supplies the default callback.
     */
    public final void retireAll(long counter, boolean discard) {
        Iterable listV0;
        synchronized (this.lock) {
            listV0 = b9.n_2.v0(this.activeInks);
        }
        for (StrokeSession strokeSession : (Iterable<StrokeSession>) listV0) {
            cancelInk$default(this, strokeSession, null, null, discard, 4);
        }
        // A failed cancel with discard false leaves its session active, and then nothing below
        // runs.
        if (!hasActiveInks()) {
            InkContactQueue queue = this.strokeQueue;
            synchronized (queue) {
                ArrayList entries = queue.entries;
                int size = entries.size();
                // This clears every record, COMMITTED ones included, unlike the per-session retire
                // in cancelInk$default.
                for (int index = 0; index < size; index++) {
                    CaptureRecord contact = (CaptureRecord) entries.get(index);
                    contact.editor.release();
                    contact.captureState = CaptureStage.RETIRED;
                    contact.options.close();
                }
                queue.entries.clear();
                queue.head = null;
                queue.tail = null;
            }
            long j = this.activeRendererId;
            if (j != 0) {
                // counter is passed on as the work id, so zero skips the native retire task but
                // still resets renderer state.
                retireRenderer(j, counter);
            }
        }
    }

    /**
     * Marks a session failed with a text taken from the throwable.
     * IllegalStateException("INK_CANCEL_FAILED") stores "INK_CANCEL_FAILED", and a null message
     * stores "IllegalStateException". Once sessionId is set, advanceInk returns Failed for that
     * session and drainCompletions no longer applies results to it.
     */
    public final void failInk(StrokeSession session, Throwable th) {
        String message = th.getMessage();
        session.sessionId = message == null ? th.getClass().getSimpleName() : message;
        InkContactQueue queue = this.strokeQueue;
        CaptureRecord contact = session.host;
        String failure = session.sessionId;
        if (failure == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        synchronized (queue) {
            // A blank message such as "" is stored but then throws here, while the queue lock is
            // held, before the record is touched.
            if (StringsKt.isBlank(failure)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList entries = queue.entries;
            boolean queued = false;
            for (int i = 0; i < entries.size(); i++) {
                if ((CaptureRecord) entries.get(i) == contact) {
                    queued = true;
                    break;
                }
            }
            // Only a record still queued and not COMMITTED becomes FAILED with the text as its
            // label.
            if (queued && contact.captureState != CaptureStage.COMMITTED) {
                contact.captureState = CaptureStage.FAILED;
                contact.label = failure;
            }
        }
        this.changeNotifier.a();
    }

    public final boolean hasActiveInks() {
        boolean z;
        synchronized (this.lock) {
            z = !this.activeInks.isEmpty();
        }
        return z;
    }

    /**
     * Hands one background job to the executor. If a job is already marked running, it throws
     * INK_HOST_CPU_BUSY instead. finalize true marks a seal ticket and false a preview job,
     * matching the isFinal flag drainCompletions checks.
     */
    public final void scheduleNativeCall(StrokeSession session, long workId, boolean finalize) {
        boolean z = true;
        if (!this.hostBusy.compareAndSet(false, true)) {
            throw new IllegalStateException("INK_HOST_CPU_BUSY");
        }
        WeakReference weakReference = new WeakReference(this);
        InkCodec inkCodec = this.jsonEncoder;
        try {
            // The task receives this object both directly and through a weak reference, together
            // with the job id and session.
            this.executor.execute(new InkRunTask(inkCodec, this, weakReference, finalize, workId, session));
            z = false;
        } finally {
            // hostBusy is cleared again only when execute threw, for example on a rejected task;
            // after a successful hand-off it stays set.
            if (z) {
                this.hostBusy.set(false);
            }
        }
    }

    /**
     * Runs the action on the calling thread and returns its result, whether or not a codec is set.
     */
    public final Object callNativeTask(String name, p9.a_2 action) {
        if (this.jsonEncoder == null) {
            return action.a();
        }
        return action.a();
    }

    /**
     * Collects the host createdAt value of every active session. The LinkedHashSet keeps begin
     * order and drops duplicates.
     */
    public final LinkedHashSet activeSurfaces() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        synchronized (this.lock) {
            Iterator it = this.activeInks.iterator();
            while (it.hasNext()) {
                linkedHashSet.add(((StrokeSession) it.next()).host.createdAt);
            }
        }
        return linkedHashSet;
    }

    /**
     * Performs one step for the working session and returns null when there is nothing to do or no
     * view can be captured yet. Otherwise it returns WorkPending to be called again, Presented,
     * Suspended, Retryable or Failed. Each branch does at most one native action and returns, so
     * state fields carry progress between calls. Errors are caught at the end and sorted into
     * retry, fallback or failure.
     */
    public final PresentationState advanceInk(RenderContext context, SwitchCallback onCancelled, MessageReceiptHandler commit, MessageReceiptHandler present, RendererStateLambda idle) {
        Throwable th;
        if (this.closed.get()) {
            return null;
        }
        // Completions are applied first so ready, locked and failure flags set by background jobs
        // count in this step.
        drainCompletions();
        StrokeSession strokeSession;
        synchronized (this.lock) {
            strokeSession = (StrokeSession) b9.n_2.i0(this.activeInks);
        }
        // With no session, the view binding is cleared; needsRebind stays set if a renderer is
        // still active.
        if (strokeSession == null) {
            resetFrameState();
            return null;
        }
        // A claimed session that is not committed is cancelled through this context. A claimed
        // committed session has its claim cleared and goes on presenting.
        if (strokeSession.claimed.get()) {
            if (strokeSession.timer == null) {
                if (cancelInk$default(this, strokeSession, context, idle, false, 8)) {
                    return PresentationState.WorkPending;
                }
                return PresentationState.Failed;
            }
            strokeSession.claimed.set(false);
        }
        if (strokeSession.getSessionId() != null) {
            return PresentationState.Failed;
        }
        try {
            // The session's store and its owner's generation and page must still match the
            // context, or the step fails as INK_CONTACT_VIEW_CHANGED.
            if (!Intrinsics.areEqual(strokeSession.store, context.view) || strokeSession.getHost().owner.documentGeneration != context.getOwner().documentGeneration || !Intrinsics.areEqual(strokeSession.getHost().owner.page, context.getOwner().page)) {
                throw new IllegalStateException("INK_CONTACT_VIEW_CHANGED");
            }
            JSONObject payload = strokeSession.getPayload();
            // No payload means the stroke has not begun; it waits for the editor revision, which
            // must equal the context owner's revision.
            if (payload == null) {
                Long revision = strokeSession.getHost().getEditor().getRevision();
                if (revision == null) {
                    return PresentationState.WorkPending;
                }
                if (revision.longValue() != context.getOwner().revision) {
                    throw new IllegalStateException("REVISION_CONFLICT");
                }
                // A captured view that no longer matches the contact's owner forces a renderer retire.
                NativeInputOwner key = this.boundKey;
                boolean needed;
                // The view counts as stale when one is captured and the store, generation, page or
                // expected revision differ. For example, with boundKey revision 7, a pending
                // rebind at 9 and a context revision of 9, it still matches.
                if (this.viewId != 0 && !(Intrinsics.areEqual(this.boundTarget, strokeSession.store) && key != null && key.documentGeneration == context.getOwner().documentGeneration && Intrinsics.areEqual(key.page, context.getOwner().page) && (this.pendingRebind != null ? ((Number) this.pendingRebind.g).longValue() : key.revision) == context.getOwner().revision)) {
                    needed = true;
                } else {
                    needed = false;
                }
                // The renderer is retired and all view state cleared; the next step re-enables a
                // renderer from scratch.
                if (this.activeRendererId == context.renderer && (this.needsRebind || needed)) {
                    sendControl$default(this, context, "retire", null, null, 12);
                    this.activeRendererId = 0L;
                    this.rendererReady = false;
                    resetFrameState();
                    return PresentationState.WorkPending;
                }
            }
            if (this.activeRendererId == context.renderer) {
                if (!this.rendererReady) {
                    // The active renderer is polled once until it reports idle or initialized;
                    // "pending" waits, and any other state throws.
                    String state = sendControl$default(this, context, "poll", null, null, 12).getString("state");
                    if ("pending".equals(state)) {
                        return PresentationState.WorkPending;
                    }
                    if (!"idle".equals(state) && !"initialized".equals(state)) {
                        throw new IllegalStateException("INK_INITIALIZATION_STATE");
                    }
                    this.rendererReady = true;
                }
            } else {
                // A different renderer while one is active is an error. With none active, the
                // continuation is created or polled, and enable runs only once no bytes are
                // reserved.
                if (this.activeRendererId != 0) {
                    throw new IllegalStateException("INK_RENDERER_REPLACED");
                }
                if (this.continuationId == 0) {
                    this.continuationId = (this.jsonEncoder == null ? SpatialNative.INSTANCE.result(SpatialInkRenderNative.continuationNew(134217728L)) : SpatialNative.INSTANCE.result(SpatialInkRenderNative.continuationNew(134217728L))).getLong("continuationId");
                }
                JSONObject json = (JSONObject) callNativeTask("b2ContinuationPoll", new SwitchTask(12, this));
                if (json.getLong("reservedBytes") != 0) {
                    return PresentationState.WorkPending;
                }
                sendControl$default(this, context, "enable", null, new JsonFieldWriter(this, 1), 4);
                // rendererReady is false, so the next step polls the new renderer before using it.
                this.activeRendererId = context.renderer;
                this.rendererReady = false;
                return PresentationState.WorkPending;
            }
            if (strokeSession.getPayload() == null) {
                // The first begin captures a view and records the store and owner it belongs to.
                if (this.viewId == 0) {
                    try {
                        PenInputLambda captureRequest = new PenInputLambda(27, context, strokeSession);
                        this.viewId = sendControl$default(this, context, "capture", null, captureRequest, 4).getLong("viewId");
                        this.boundTarget = strokeSession.store;
                        this.boundKey = context.getOwner();
                    } catch (Throwable th1) {
                        // Only INK_PRESENTED_VIEW_REQUIRED is swallowed, and it returns null
                        // without failing the session.
                        if (!Intrinsics.areEqual(th1.getMessage(), "INK_PRESENTED_VIEW_REQUIRED")) {
                            throw th1;
                        }
                        return null;
                    }
                } else {
                    // An existing view must belong to the same store; a pending rebind is sent
                    // once, and boundKey then takes the context owner.
                    if (!Intrinsics.areEqual(this.boundTarget, strokeSession.store)) {
                        throw new IllegalStateException("INK_CONTACT_VIEW_CHANGED");
                    }
                    a9.i rebind = this.pendingRebind;
                    if (rebind != null) {
                        RebindWriter rebindWriter = new RebindWriter(this, (JSONObject) rebind.f, ((Number) rebind.g).longValue());
                        this.viewId = sendControl$default(this, context, "rebind", null, rebindWriter, 4).getLong("viewId");
                        this.pendingRebind = null;
                        this.boundKey = context.getOwner();
                    }
                }
                // The queue either makes the record wait, lets it start, or rejects it with a
                // reason that is thrown.
                PlacementResult2 queuedWorkStart = this.strokeQueue.start(strokeSession.getHost(), context.getOwner(), context.view.getContact());
                if (queuedWorkStart instanceof WaitingState) {
                    return PresentationState.WorkPending;
                }
                if (!(queuedWorkStart instanceof ReadyState2)) {
                    throw new IllegalStateException(((Rejected2) queuedWorkStart).getReason().toString());
                }
                EditorTask beginTask = new EditorTask(this, context, strokeSession, (ReadyState2) queuedWorkStart, 5);
                JSONObject begun = (JSONObject) callNativeTask("b2Begin", beginTask);
                // startedAt keeps the native session id so a later direct cancel can name it.
                strokeSession.setStartedAt(context.session);
                strokeSession.setPayload(begun.getJSONObject("owner"));
                try {
                    // bind returns the route, which becomes the session mode.
                    JSONObject jSONObject = invokeControl(context, "bind", strokeSession.getPayload(), new JsonFieldWriter(this, 0));
                    String string3 = jSONObject.getString("route");
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    strokeSession.mode = string3;
                    onRouteChanged(string3);
                } catch (Throwable th2) {
                    // If bind fails, the begun native stroke is cancelled at once and the error
                    // rethrown. The payload stays set, so the handler below may switch to the full
                    // preview route.
                    long session = context.session;
                    JSONObject owner = strokeSession.getPayload();
                    if (owner == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    SpatialNative.INSTANCE.result(SpatialInkNative.cancel(session, InkCodec.toUtf8Bytes(owner)));
                    throw th2;
                }
            }
            payload = strokeSession.getPayload();
            if (payload == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // A full preview that is still running or published skips appending new input.
            if (!Intrinsics.areEqual(strokeSession.mode, "fullPreview") || (strokeSession.lastTouch == 0 && !strokeSession.suspended)) {
                // Slices input from retryCount, the end of what has been accepted so far, and
                // appends any new suffix.
                SessionState observationFrameSliceSlice = PublicationBuffer.slice(strokeSession.getHost().options, strokeSession.getRetryCount());
                if (observationFrameSliceSlice instanceof ReadyState) {
                    MemoryLease suffix = ((ReadyState) observationFrameSliceSlice).getSuffix();
                    try {
                        byte[] bArr = (byte[]) callNativeTask("b2Pack", new SwitchInvoker(23, suffix, strokeSession));
                        CanvasTask appendTask = new CanvasTask(this, context, payload, strokeSession, bArr, suffix, 1);
                        JSONObject jSONObject2 = ((JSONObject) callNativeTask("b2Append", appendTask)).getJSONObject("append");
                        // The receipt must continue the sequence and cover exactly the suffix. For
                        // example, with lastSequence 3 and retryCount 12 it must report sequence 4
                        // and acceptedStart 12, and acceptedEnd must equal suffix.rows +
                        // suffix.cols, which then becomes the new retryCount.
                        if (jSONObject2.getLong("sequence") != strokeSession.lastSequence + 1 || jSONObject2.getInt("acceptedStart") != strokeSession.getRetryCount() || jSONObject2.getInt("acceptedEnd") != suffix.rows + suffix.cols) {
                            throw new IllegalStateException("INK_APPEND_RECEIPT_MISMATCH");
                        }
                        strokeSession.setLastSequence(strokeSession.lastSequence + 1);
                        strokeSession.setRetryCount(suffix.rows + suffix.cols);
                        if (this.jsonEncoder != null) {
                            int length = bArr.length;
                        }
                        // Any append mode other than "fast" moves the stroke to fullPreview for
                        // the rest of its life.
                        if (!Intrinsics.areEqual(jSONObject2.getJSONObject("mode").getString("mode"), "fast")) {
                            if (!Intrinsics.areEqual(strokeSession.mode, "fullPreview")) {
                                onRouteChanged("fullPreview");
                            }
                            strokeSession.mode = "fullPreview";
                        }
                    } catch (Throwable th3) {
                        j6.f_2.f(suffix, th3);
                        throw th3;
                    }
                    j6.f_2.f(suffix, null);
                } else if (observationFrameSliceSlice instanceof RejectedResult) {
                    throw new IllegalStateException(((RejectedResult) observationFrameSliceSlice).getReason().toString());
                } else if (Intrinsics.areEqual(observationFrameSliceSlice, SlicePending.INSTANCE)) {
                    return PresentationState.WorkPending;
                } else if (!Intrinsics.areEqual(observationFrameSliceSlice, SliceEmpty.INSTANCE)) {
                    throw new a9.e_2();
                }
            }
            ObservationStatus observationStatusSnapshot = strokeSession.getHost().options.snapshot();
            // Input with a rejected observation cannot be completed.
            if (observationStatusSnapshot.getRejected() != null) {
                throw new IllegalStateException("INK_CONTACT_INCOMPLETE");
            }
            // locked is set by drainCompletions when the preview job finished. The preview is
            // published only if no input arrived since it started (layer equals retryCount) and
            // input is not finished. In every case the job handle is closed and the fields
            // cleared.
            if (strokeSession.isLocked()) {
                long id = strokeSession.lastTouch;
                try {
                    if (strokeSession.layer == strokeSession.getRetryCount() && !observationStatusSnapshot.finished) {
                        PenTimestampLambda publishRequest = new PenTimestampLambda(id, 3);
                        onCancelled.invoke(strokeSession, sendControl$default(this, context, "fallbackPublish", null, publishRequest, 4).getJSONObject("stamp"));
                        strokeSession.suspended = true;
                    }
                } catch (Throwable th4) {
                    SpatialInkRenderNative.previewClose(id);
                    strokeSession.lastTouch = 0L;
                    strokeSession.locked = false;
                    throw th4;
                }
                SpatialInkRenderNative.previewClose(id);
                strokeSession.lastTouch = 0L;
                strokeSession.locked = false;
            }
            // A published preview without a frame gets one requested by "fallbackFrame", and
            // zIndex records the input count it covers; finished input just clears suspended.
            if (strokeSession.suspended && !strokeSession.ackReceived && strokeSession.createdAt == 0) {
                if (observationStatusSnapshot.finished) {
                    strokeSession.suspended = false;
                } else {
                    invokeControl(context, "fallbackFrame", payload, new MultiActionLambda(7));
                    strokeSession.setAckReceived(true);
                    strokeSession.setZIndex(strokeSession.layer);
                }
            }
            // Sealing needs pending finish, all input accepted, no ticket yet, an idle host, no
            // preview job, and a dirty or paused session. The ticket then runs as final background
            // work.
            if (observationStatusSnapshot.isPendingFinish() && strokeSession.getRetryCount() == observationStatusSnapshot.effectivePrefixCount() && strokeSession.updatedAt == 0 && !this.hostBusy.get() && strokeSession.lastTouch == 0 && (strokeSession.dirty || strokeSession.paused)) {
                EditorTask sealTask = new EditorTask(this, context, payload, strokeSession, 6);
                strokeSession.updatedAt = ((JSONObject) callNativeTask("b2Seal", sealTask)).getLong("ticketId");
                scheduleNativeCall(strokeSession, strokeSession.updatedAt, true);
            }
            // ackReceived marks an outstanding frame request. "begun" marks the session dirty,
            // "ready" must be acknowledged and stores frameId in createdAt, and "retired" or
            // unknown states throw.
            if (strokeSession.ackReceived) {
                JSONObject jSONObjectSendControl$default3 = sendControl$default(this, context, "poll", null, null, 12);
                String string4 = jSONObjectSendControl$default3.getString("state");
                if (string4 == null) {
                    throw new IllegalStateException("INK_FRAME_POLL_STATE");
                }
                switch (string4) {
                    case "pending":
                        return PresentationState.WorkPending;
                    case "begun":
                        strokeSession.markDirty();
                        strokeSession.setAckReceived(false);
                        break;
                    case "ready":
                        if (!jSONObjectSendControl$default3.getBoolean("acknowledged")) {
                            throw new IllegalStateException("Check failed.");
                        }
                        strokeSession.createdAt = jSONObjectSendControl$default3.getLong("frameId");
                        strokeSession.setAckReceived(false);
                        break;
                    case "retired":
                        throw new IllegalStateException("INK_FRAME_RETIRED");
                    default:
                        throw new IllegalStateException("INK_FRAME_POLL_STATE");
                }
            }
            // Once input is finished, a frame left from a published preview is discarded.
            if (observationStatusSnapshot.finished && strokeSession.suspended && strokeSession.createdAt != 0) {
                sendControl$default(this, context, "discardFrame", null, new FrameJsonWriter(strokeSession, 0), 4);
                strokeSession.createdAt = 0L;
                strokeSession.suspended = false;
            }
            // ready is set when the seal ticket completes. Any waiting frame is discarded, a
            // claimed session waits for the cancel path, and the commit receipt must match the
            // accepted end and last sequence.
            if (strokeSession.isReady() && strokeSession.timer == null && !strokeSession.ackReceived) {
                if (strokeSession.createdAt != 0) {
                    sendControl$default(this, context, "discardFrame", null, new FrameJsonWriter(strokeSession, 1), 4);
                    strokeSession.createdAt = 0L;
                }
                if (strokeSession.claimed.get()) {
                    return PresentationState.WorkPending;
                }
                JSONObject jSONObjectComplete = this.jsonEncoder == null ? SpatialNative.INSTANCE.result(SpatialInkNative.complete(context.session, strokeSession.updatedAt)) : SpatialNative.INSTANCE.result(SpatialInkNative.complete(context.session, strokeSession.updatedAt));
                if (jSONObjectComplete.getInt("acceptedEnd") != strokeSession.getRetryCount() || jSONObjectComplete.getLong("sequence") != strokeSession.lastSequence) {
                    throw new IllegalStateException("INK_COMMIT_RECEIPT_MISMATCH");
                }
                long j = jSONObjectComplete.getLong("revision");
                CaptureRecord host = strokeSession.getHost();
                long baseRevision = payload.getLong("baseRevision");
                int acceptedEnd = strokeSession.getRetryCount();
                // The committed revision goes to the queue with the base revision; a REJECTED
                // outcome stops the commit.
                if (this.strokeQueue.reconcile(host, new Receipt(acceptedEnd, baseRevision, j)) == RecordOutcome.REJECTED) {
                    throw new IllegalStateException("INK_COMMIT_QUEUE_MISMATCH");
                }
                // timer holds the committed revision, and from here cancelInk$default no longer
                // sends a native cancel.
                strokeSession.setTimer(j);
                commit.invoke(strokeSession, jSONObjectComplete);
            }
            // After commit, the canonical frame is prepared exactly once; markClosed sets the flag
            // checked here and ackReceived makes the next step poll for it.
            if (strokeSession.timer != null && !strokeSession.closed) {
                onCancelled.invoke(strokeSession, null);
                invokeControl(context, "canonicalPrepare", payload, new FrameJsonWriter(strokeSession, 2));
                strokeSession.markClosed();
                strokeSession.setAckReceived(true);
                return PresentationState.WorkPending;
            }
            long frameId = strokeSession.createdAt;
            // A frame that is not presented keeps createdAt, so a suspended or retryable status
            // presents it again on a later step; any other status throws.
            if (frameId != 0) {
                JSONObject presented = sendControl$default(this, context, "present", null, new FrameJsonWriter(strokeSession, 3), 4);
                if (!presented.getBoolean("presented")) {
                    String status = presented.getString("status");
                    if (status != null) {
                        switch (status) {
                            case "suspended":
                                return PresentationState.Suspended;
                            case "timeout":
                            case "outdated":
                            case "occluded":
                                return PresentationState.Retryable;
                            default:
                                break;
                        }
                    }
                    throw new IllegalStateException("INK_PRESENT_STATUS");
                }
                strokeSession.createdAt = 0L;
                JSONObject receipt = presented.getJSONObject("receipt");
                if (receipt.getBoolean("retiredDuringFlight")) {
                    throw new IllegalStateException("INK_PRESENT_RETIRED");
                }
                strokeSession.suspended = false;
                long gestureToken = payload.getLong("gestureToken");
                Long fullPreviewSequence = receipt.isNull("fullPreviewSequence") ? null : Long.valueOf(receipt.getLong("fullPreviewSequence"));
                Long canonicalRevision = receipt.isNull("canonicalRevision") ? null : Long.valueOf(receipt.getLong("canonicalRevision"));
                PresentReceipt presentReceipt = new PresentReceipt(frameId, gestureToken, fullPreviewSequence, canonicalRevision);
                // For a committed stroke, the present receipt must carry the committed revision.
                // The queue then accepts it as canonical, a rebind is queued, the seal ticket
                // closed and the session removed.
                if (strokeSession.closed) {
                    Number target = strokeSession.timer;
                    if (target == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    long targetRevision = target.longValue();
                    if (receipt.isNull("canonicalRevision") || receipt.getLong("canonicalRevision") != targetRevision) {
                        throw new IllegalStateException("INK_CANONICAL_RECEIPT_MISMATCH");
                    }
                    present.invoke(strokeSession, presentReceipt);
                    if (!this.strokeQueue.acceptCanonical(strokeSession.getHost(), targetRevision)) {
                        throw new IllegalStateException("INK_CANONICAL_QUEUE_MISMATCH");
                    }
                    this.pendingRebind = v7.a_2.E(payload, targetRevision);
                    SpatialInkNative.close(strokeSession.updatedAt);
                    strokeSession.updatedAt = 0L;
                    synchronized (this.lock) {
                        this.activeInks.remove(strokeSession);
                    }
                    this.changeNotifier.a();
                    return PresentationState.WorkPending;
                }
                // Claimed sessions do not report non-canonical presents.
                if (!strokeSession.claimed.get()) {
                    present.invoke(strokeSession, presentReceipt);
                }
            }
            // A committed or sealing stroke waits for the steps above.
            if (strokeSession.timer != null || strokeSession.updatedAt != 0) {
                return PresentationState.WorkPending;
            }
            String string5 = strokeSession.mode;
            if (Intrinsics.areEqual(string5, "fullPreview")) {
                // A new preview job starts only with no job running, an idle host and input beyond
                // zIndex, and not when input is finished and a job was already prepared. A job
                // prepared after finish is closed at once.
                if (strokeSession.lastTouch == 0 && !this.hostBusy.get() && strokeSession.getRetryCount() > strokeSession.getZIndex() && !(observationStatusSnapshot.finished && strokeSession.paused)) {
                    JSONObject json3 = sendControl$default(this, context, "fallbackPrepare", payload, null, 8);
                    strokeSession.markPaused();
                    long j2 = json3.getLong("jobId");
                    if (observationStatusSnapshot.finished) {
                        SpatialInkRenderNative.previewClose(j2);
                        return PresentationState.WorkPending;
                    }
                    strokeSession.lastTouch = j2;
                    strokeSession.setLayer(strokeSession.getRetryCount());
                    scheduleNativeCall(strokeSession, strokeSession.lastTouch, false);
                }
                // The full preview route is Presented once the host is idle and all input counted
                // so far is accepted.
                if (!this.hostBusy.get() && strokeSession.getRetryCount() >= observationStatusSnapshot.effectivePrefixCount()) {
                    return PresentationState.Presented;
                }
                return PresentationState.WorkPending;
            }
            // On the fast route, a clean session first requests beginFrame, and a dirty one drains
            // and frames; both then wait for the poll.
            if (!strokeSession.dirty) {
                sendControl$default(this, context, "beginFrame", payload, null, 8);
                strokeSession.setAckReceived(true);
                return PresentationState.WorkPending;
            }
            try {
                invokeControl(context, "drain", payload, new MultiActionLambda(10));
                invokeControl(context, "frame", payload, new MultiActionLambda(11));
                strokeSession.setAckReceived(true);
                return PresentationState.WorkPending;
            } catch (Throwable th6) {
                // INK_DRAIN_EMPTY means nothing new to draw: Presented once all input is accepted,
                // otherwise WorkPending.
                if (!Intrinsics.areEqual(th6.getMessage(), "INK_DRAIN_EMPTY")) {
                    throw th6;
                }
                return strokeSession.getRetryCount() < observationStatusSnapshot.effectivePrefixCount() ? PresentationState.WorkPending : PresentationState.Presented;
            }
        } catch (Throwable th5) {
            th = th5;
        }
        // Busy renderer resources are retried on the next pass.
        if (b9.n_2.d0((Iterable) s9.a_2.X(new String[]{"INK_FRAME_TARGET_BUSY", "INK_FRAME_BUSY", "INK_DRAIN_BUSY", "INK_FINALIZER_BUSY", "INK_CONTINUATION_BUSY"}), th.getMessage())) {
            return PresentationState.WorkPending;
        }
        // GPU and preview failures fall back to the full preview route when nothing is sealed yet.
        if (strokeSession.getPayload() != null && strokeSession.updatedAt == 0 && !strokeSession.paused) {
            String message = th.getMessage();
            if (message == null || !StringsKt.startsWith(message, "INK_FRAME_GPU:", false)) {
                String message1 = th.getMessage();
                if ((message1 == null || !StringsKt.startsWith(message1, "INK_COVERAGE_GPU:", false)) && !b9.n_2.d0((Iterable) s9.a_2.X(new String[]{"INK_FULL_PREVIEW_REQUIRED", "INK_FRAME_STALE", "INK_FRAME_GPU_VALIDATION", "INK_PREVIEW_GPU_VALIDATION", "INK_FRAME_BUDGET", "INK_BASE_RESOURCES_DIRTY"}), th.getMessage())) {
                    failInk(strokeSession, th);
                    return PresentationState.Failed;
                }
            }
            if (!Intrinsics.areEqual(strokeSession.mode, "fullPreview")) {
                onRouteChanged("fullPreview");
            }
            // Switching routes drops any outstanding frame request and frame id so the full
            // preview path starts fresh.
            strokeSession.mode = "fullPreview";
            strokeSession.setAckReceived(false);
            strokeSession.createdAt = 0L;
            return PresentationState.WorkPending;
        }
        // Errors after sealing or pausing, or before begin, always fail the session.
        failInk(strokeSession, th);
        return PresentationState.Failed;
    }

    /**
     * Applies every queued completion record. A result counts only when its session is unclaimed,
     * not failed and still the working session in activeInks, and its id matches the current seal
     * ticket (final) or preview job (preview). Such a result sets ready or locked, or fails the
     * session on error.
     */
    public final void drainCompletions() {
        while (true) {
            Completion2 completionRecord = (Completion2) this.pendingEvents.poll();
            if (completionRecord == null) {
                return;
            }
            StrokeSession strokeSession = completionRecord.contact;
            if (!strokeSession.claimed.get()) {
                StrokeSession strokeSession2;
                synchronized (this.lock) {
                    strokeSession2 = (StrokeSession) b9.n_2.i0(this.activeInks);
                }
                if (strokeSession2 == strokeSession && strokeSession.sessionId == null) {
                    // A record whose id does not match the current handle is skipped with no
                    // further action.
                    if (completionRecord.isFinal && strokeSession.updatedAt != completionRecord.id) {
                        continue;
                    }
                    if (!completionRecord.isFinal && strokeSession.lastTouch != completionRecord.id) {
                        continue;
                    }
                    Object objM = completionRecord.result;
                    Throwable thA = a9.l_2.a(objM);
                    if (thA == null) {
                        JSONObject obj = (JSONObject) objM;
                        if (completionRecord.isFinal) {
                            strokeSession.ready = true;
                            continue;
                        }
                        strokeSession.locked = true;
                        continue;
                    }
                    failInk(strokeSession, thA);
                    continue;
                }
            }
            // Completions that no longer belong to the current stroke only release their native handle.
            if (completionRecord.isFinal) {
                SpatialInkNative.close(completionRecord.id);
            } else {
                SpatialInkRenderNative.previewClose(completionRecord.id);
            }
        }
    }

    public final void onRouteChanged(String route) {
        if (Intrinsics.areEqual(route, "fast")) {
            return;
        }
        Intrinsics.areEqual(route, "fullPreview");
    }

    /**
     * Clears the view binding so the next begin captures a fresh view; needsRebind is set only
     * when a renderer is still active.
     */
    public final void resetFrameState() {
        this.viewId = 0L;
        this.boundTarget = null;
        this.boundKey = null;
        this.pendingRebind = null;
        this.needsRebind = this.activeRendererId != 0;
    }

    /**
     * Does nothing unless rendererId is the active one. A nonzero workId first runs the native
     * retire task, and any error it throws is caught so the reset below still happens.
     */
    public final void retireRenderer(long rendererId, long workId) {
        if (this.activeRendererId != rendererId) {
            return;
        }
        if (workId != 0) {
            try {
                JSONObject json = (JSONObject) callNativeTask("b2Retire", new RetireStrokesTask(this, rendererId, workId));
            } catch (Throwable th) {
                ua.g_2.m(th);
            }
        }
        synchronized (this.lock) {
            for (Object item : this.activeInks) {
                StrokeSession strokeSession = (StrokeSession) item;
                // Unclaimed sessions are failed with this text, so advanceInk returns Failed for
                // them until they are cancelled.
                if (!strokeSession.claimed.get()) {
                    strokeSession.sessionId = "INK_SURFACE_RECREATED_INPUT_RETAINED";
                }
            }
        }
        this.activeRendererId = 0L;
        this.rendererReady = false;
        this.viewId = 0L;
        this.boundTarget = null;
        this.boundKey = null;
        this.pendingRebind = null;
        // needsRebind is cleared here because no renderer remains to retire.
        this.needsRebind = false;
        this.changeNotifier.a();
    }
}
