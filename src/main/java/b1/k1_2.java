/*
 * Bundles many small no-argument actions into one p9.Function0 type. The integer f, fixed at
 * construction, picks the branch that invoke runs, and g and h carry the two values that branch
 * casts and uses. Most branches return Unit after a side effect, such as updating a state holder,
 * dispatching a session command or restyling the window bars. Some return a value instead: a
 * Boolean for import activity, a packed ink byte array or newly built objects. Several
 * DocumentSession branches update uiState in a compare-and-set loop, so a write is retried if
 * another writer changed the value in between.
 */
package b1;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.textclassifier.TextClassification;

import com.dalreto.canvas.NativeCanvasActivity;

import app.canvas.DrawingInput;
import app.canvas.NativeInputOwner;
import app.canvas.AccountSessionManager;
import app.canvas.LayerInfo;
import app.canvas.LoadTimeoutRunnable;
import app.canvas.StrokeSession;
import app.canvas.UpdateManifest;
import app.canvas.EditorPanelsKt;
import app.canvas.VectorPenDraft;
import app.canvas.Available;
import app.canvas.MemoryLease;
import app.canvas.ProjectEditorState;
import app.canvas.SessionSnapshot;
import app.canvas.DocumentSession;
import app.canvas.EditorUiState;
import app.canvas.ConnectionPool;
import app.canvas.LoadingView;
import app.canvas.InkPhysical;
import app.canvas.NativeInkRawSample;
import app.canvas.CanvasViewModel;
import app.canvas.SyncRecord;
import app.canvas.PlacementRequest;
import app.canvas.NativeTextDraft;
import app.canvas.CameraCommand;
import app.canvas.TicketLock;
import app.canvas.WorkspaceKind;
import app.canvas.UpdateViewModel;
import app.canvas.UpdateDownloadCoroutine;
import app.canvas.CanvasTheme;
import app.canvas.CompanionPalette;
import app.canvas.CanvasPanelsKt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class k1_2 implements p9.Function0 {
    /**
     * Branch selector for invoke. Values 0 through 28 have their own case, and any other value
     * runs the default branch.
     */
    public final int f;
    /**
     * g and h are the two payloads. Each branch casts them to the types it expects, so the pair
     * passed in must match the chosen f, or invoke throws ClassCastException.
     */
    public final Object g;
    public final Object h;

    public k1_2(int i, Object obj, Object obj2) {
        this.f = i;
        this.g = obj;
        this.h = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.f) {
            case 0: {
                j6.m_2 holder = (j6.m_2) this.g;
                e2_2 callback = (e2_2) this.h;
                l1.a_2 counter = (l1.a_2) holder.g;
                // The callback fires only when the holder's counter reads exactly zero. Any other
                // count skips it.
                if (counter.get() == 0) {
                    callback.a();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Visits each element of the set by scanning its metadata longs, which hold one
                // control byte per slot and eight slots per long. elements holds the matching
                // entry at index word * 8 + slot.
                o.g0_2 set = (o.g0_2) this.g;
                t_2 target = (t_2) this.h;
                Object[] elements = set.b;
                long[] metadata = set.a;
                // length is the index of the last metadata word scanned. A metadata array of one
                // word makes it -1, and nothing is visited.
                int length = metadata.length - 2;
                // Walks the metadata words and visits each element whose control byte marks it as present.
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long word = metadata[i];
                        // This word-level mask test lets a word with no present slot be skipped
                        // without running the per-byte loop.
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Before the last word, i - length is negative, its complement is
                            // non-negative and the shift gives 0, so 8 slots are read. On the last
                            // word (i == length), ~0 is -1, the shift gives 1, and only 7 slots
                            // are read. Example: i - length = -3 gives ~ = 2, so slots is 8.
                            int slots = 8 - ((~(i - length)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A control byte below 128 has its high bit clear, which marks the
                                // slot as present. Shifting the word right by 8 then brings the
                                // next slot's byte into the low position.
                                if ((word & 255) < 128) {
                                    int index = (i << 3) + slot;
                                    target.z(elements[index]);
                                }
                                word >>= 8;
                            }
                            // A partial word can only be the last one, so the scan ends here.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((c.j_2) this.g).c = (Function0) this.h;
                return Unit.INSTANCE;
            case 3: {
                b0_2 source = (b0_2) this.g;
                c0.v_2 owner = (c0.v_2) this.h;
                // The source value is read once, so the batch and the returned c0.h_2 are built
                // from the same snapshot.
                c0.g_2 value = (c0.g_2) source.getValue();
                a3.a_2 batch = new a3.a_2((v9.e_2) owner.d.f.getValue(), value);
                return new c0.h_2(owner, value, batch);
            }
            case 4: {
                o1.f_2 first = (o1.f_2) this.g;
                o1.d_2 second = (o1.d_2) this.h;
                return new d0.w0_2(first, b9.v_2.f, second);
            }
            case 5: {
                h3.u_2 newValue = (h3.u_2) this.g;
                i1_2 state = (i1_2) this.h;
                // The state is written only when c3.m0_2.b reports the b fields as not matching or
                // the c fields differ. An equal value causes no setValue call.
                if (!c3.m0_2.b(newValue.b, ((h3.u_2) state.getValue()).b) || !Intrinsics.areEqual(newValue.c, ((h3.u_2) state.getValue()).c)) {
                    state.setValue(newValue);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UpdateViewModel updateViewModel = (UpdateViewModel) this.g;
                // Hands the manifest carried by the Available state to a new
                // UpdateDownloadCoroutine and launches it through the view model.
                UpdateManifest updateManifest = ((Available) this.h).manifest;
                updateViewModel.getClass();
                updateViewModel.launch(new UpdateDownloadCoroutine(updateViewModel, updateManifest, null));
                return Unit.INSTANCE;
            }
            case 7: {
                CanvasViewModel canvasViewModel = (CanvasViewModel) this.g;
                ((i1_2) this.h).setValue(WorkspaceKind.Workspace);
                canvasViewModel.stateScope.dispatchLaunch();
                AccountSessionManager accountSessionManager = canvasViewModel.sessionController;
                if (!accountSessionManager.closed) {
                    accountSessionManager.signOut(null);
                }
                canvasViewModel.pendingFlow.i(null);
                return Unit.INSTANCE;
            }
            case 8:
                ((Function1) this.g).invoke((CanvasTheme) this.h);
                return Unit.INSTANCE;
            case 9: {
                g2.a_2 applier = (g2.a_2) this.g;
                Function0 action = (Function0) this.h;
                ((g2.c_2) applier).a(0);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                View view = (View) this.g;
                CompanionPalette companionPalette = (CompanionPalette) this.h;
                // Looks for the Activity behind the view's context by unwrapping ContextWrapper
                // layers. A context that is neither an Activity nor a wrapper ends the search with
                // no Activity, and the branch then does nothing.
                long canvasColor = companionPalette.canvas;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Activity activity = null;
                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
                }
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        boolean dark = companionPalette.dark;
                        // Both the status bar and the navigation bar take the palette's canvas
                        // color as converted by y1.y_2.A.
                        window.setStatusBarColor(y1.y_2.A(canvasColor));
                        window.setNavigationBarColor(y1.y_2.A(canvasColor));
                        int sdk = Build.VERSION.SDK_INT;
                        y6.g_2 controller;
                        // The window controller class is picked by platform level: API 35 and
                        // above, 30 to 34, and below 30 each get their own class.
                        if (sdk >= 35) {
                            controller = new g4.m1_2(window);
                        } else if (sdk >= 30) {
                            controller = new g4.l1_2(window);
                        } else {
                            controller = new g4.k1_2(window);
                        }
                        // The same flag goes to both c0 and b0: true for a palette that is not
                        // dark, false for a dark one.
                        boolean light = !dark;
                        controller.c0(light);
                        controller.b0(light);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                NativeCanvasActivity nativeCanvasActivity = (NativeCanvasActivity) this.g;
                Long id = (Long) this.h;
                int noToken = NativeCanvasActivity.NO_TOKEN;
                // Returns, as a Boolean, whether the view model reports an import active for this
                // id.
                return nativeCanvasActivity.getViewModel().isImportActive(id);
            }
            case 12: {
                LayerInfo layerInfo = (LayerInfo) this.g;
                i1_2 selection = (i1_2) this.h;
                // Toggles the layer's id in the selection: an id already present is removed, and
                // an absent one is appended. A new LinkedHashSet is always built and written back,
                // keeping the old set's iteration order.
                Set set = (Set) selection.getValue();
                String id = layerInfo.id;
                LinkedHashSet updated;
                if (set.contains(id)) {
                    Set current = (Set) selection.getValue();
                    Intrinsics.checkNotNullParameter(current, "<this>");
                    LinkedHashSet linkedHashSet = new LinkedHashSet(b9.y_2.E(current.size()));
                    boolean notRemoved = true;
                    // Only the first element equal to id is dropped; every other element is copied
                    // across in order.
                    for (Object item : current) {
                        if (notRemoved && Intrinsics.areEqual(item, id)) {
                            notRemoved = false;
                        } else {
                            linkedHashSet.add(item);
                        }
                    }
                    updated = linkedHashSet;
                } else {
                    Set current = (Set) selection.getValue();
                    Intrinsics.checkNotNullParameter(current, "<this>");
                    // Capacity allows one extra element because id is added after the existing
                    // entries. For example, {a, b} plus c gives {a, b, c}.
                    LinkedHashSet linkedHashSet = new LinkedHashSet(b9.y_2.E(current.size() + 1));
                    linkedHashSet.addAll(current);
                    linkedHashSet.add(id);
                    updated = linkedHashSet;
                }
                selection.setValue(updated);
                return Unit.INSTANCE;
            }
            case 13: {
                DocumentSession documentSession = (DocumentSession) this.g;
                String token = ((NativeTextDraft) this.h).token;
                documentSession.getClass();
                // A disposed session ignores the request and leaves uiState untouched.
                if (!documentSession.disposed.get()) {
                    da.h0_2 stateFlow = documentSession.uiState;
                    Object expected;
                    EditorUiState nativeEditorState;
                    // Reads uiState, builds the next value and retries while h reports that the
                    // value changed meanwhile. A copy is made only when the current draft carries
                    // this token and no text save is in progress. Otherwise the same value is set
                    // back unchanged.
                    do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        nativeEditorState = (EditorUiState) value;
                        NativeTextDraft textDraft = nativeEditorState.textDraft;
                        if (Intrinsics.areEqual(textDraft != null ? textDraft.token : null, token) && !nativeEditorState.textSaving) {
                            nativeEditorState = EditorUiState.copy(nativeEditorState, false, false, 0L, null, null, null, null, false, null, false,
                                    false, false, false, 0L, null, null, null, null, null, null, null, null,
                                    0.0, 0L, null, false, null, null, null, null, null, null, null, false, null,
                                    null, null, null, null, null, null, 0, null, null, null, null, null,
                                    -335544321, 131071);
                        }
                    } while (!stateFlow.h(expected, nativeEditorState));
                }
                return Unit.INSTANCE;
            }
            case 14:
                // Sends ENTER_3D for this session through the shared camera dispatcher, with g as
                // its first argument.
                EditorPanelsKt.dispatchCameraAction((p9.a_2) this.g, (DocumentSession) this.h, CameraCommand.ENTER_3D);
                return Unit.INSTANCE;
            case 15: {
                DocumentSession documentSession = (DocumentSession) this.g;
                // The layer id comes from the list element chosen by b9.n_2.q0. Together with the
                // session's current doc key it builds the command, and runCommand is given false.
                String layerId = ((LayerInfo) b9.n_2.q0((ArrayList) this.h)).id;
                NativeInputOwner inputOwner = documentSession.currentDocKey();
                documentSession.runCommand(new app.editor.actions.ActionLambda(documentSession, inputOwner, layerId, 10), false);
                return Unit.INSTANCE;
            }
            case 16:
                ((DocumentSession) this.g).submit((g8.o_2) this.h);
                return Unit.INSTANCE;
            case 17: {
                DocumentSession documentSession = (DocumentSession) this.g;
                j6.c_2 owner = (j6.c_2) this.h;
                VectorPenDraft vectorPenDraft = documentSession.activeCommand;
                // Acts only when the session's active pen draft belongs to this owner. A missing
                // draft or another owner leaves everything unchanged.
                if ((vectorPenDraft != null ? vectorPenDraft.owner : null) == owner) {
                    // Flags are reset with 3 and lastImageKey is cleared, then uiState gets a copy
                    // with frameVersion raised by one, retried until compare-and-set succeeds. The
                    // increment is recomputed from the latest value, so frameVersion 41 becomes 42
                    // even if another writer stepped in.
                    DocumentSession.resetSessionFlags(documentSession, 3);
                    documentSession.lastImageKey = null;
                    da.h0_2 stateFlow = documentSession.uiState;
                    Object expected;
                    EditorUiState nativeEditorState;
                    do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        nativeEditorState = (EditorUiState) value;
                    } while (!stateFlow.h(expected,
                            EditorUiState.copy(nativeEditorState, false, false, 0L, null, null, null, null, false, null, false, false,
                            false, false, 0L, null, null, null, null, null, null, null, null, 0.0, nativeEditorState.frameVersion + 1L,
                            null, false, null, null, null, null, null, null, null, false, null, null, null,
                            null, null, null, null, 0, null, null, null, null, null, -33554433, 131071)));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                d1_2 target = (d1_2) this.g;
                DocumentSession documentSession = (DocumentSession) this.h;
                SyncRecord syncRecord = documentSession.currentRenderParams;
                // Passes the render source's string form to the target. A session without render
                // params throws IllegalArgumentException instead.
                if (syncRecord != null) {
                    String string = syncRecord.source.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    target.f(string);
                    return Unit.INSTANCE;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 19: {
                DocumentSession documentSession = (DocumentSession) this.g;
                SessionSnapshot sessionSnapshot = (SessionSnapshot) this.h;
                ConnectionPool connectionPool = documentSession.connectionPool;
                // The pool's cleanup task is cleared only if it is still this same snapshot
                // instance, so a task installed later is left alone. The check and the clear share
                // the pool's lock, and the pen queue is drained after the lock is released.
                synchronized (connectionPool) {
                    Intrinsics.checkNotNullParameter(sessionSnapshot, "work");
                    if (((SessionSnapshot) connectionPool.cleanupTask) == sessionSnapshot) {
                        connectionPool.cleanupTask = null;
                    }
                }
                documentSession.drainPenQueue();
                return Unit.INSTANCE;
            }
            case 20: {
                DocumentSession documentSession = (DocumentSession) this.g;
                DrawingInput drawingInput = (DrawingInput) this.h;
                // Does the same frame bump as the pen branch, but only when the session's active
                // input is this exact DrawingInput instance. It resets flags with 2 and leaves
                // lastImageKey alone.
                if (documentSession.activeInput == drawingInput) {
                    DocumentSession.resetSessionFlags(documentSession, 2);
                    da.h0_2 stateFlow = documentSession.uiState;
                    Object expected;
                    EditorUiState nativeEditorState;
                    do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        nativeEditorState = (EditorUiState) value;
                    } while (!stateFlow.h(expected,
                            EditorUiState.copy(nativeEditorState, false, false, 0L, null, null, null, null, false, null, false, false,
                            false, false, 0L, null, null, null, null, null, null, null, null, 0.0, nativeEditorState.frameVersion + 1L,
                            null, false, null, null, null, null, null, null, null, false, null, null, null,
                            null, null, null, null, 0, null, null, null, null, null, -33554433, 131071)));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                NativeInputOwner nativeInputOwner = (NativeInputOwner) this.g;
                DocumentSession documentSession = (DocumentSession) this.h;
                // A null owner always passes. Otherwise the owner must be current for the session
                // before flags are reset with 3 and frameVersion is raised by one.
                if (nativeInputOwner == null || documentSession.isOwnerCurrent(nativeInputOwner)) {
                    DocumentSession.resetSessionFlags(documentSession, 3);
                    da.h0_2 stateFlow = documentSession.uiState;
                    Object expected;
                    EditorUiState nativeEditorState;
                    do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        nativeEditorState = (EditorUiState) value;
                    } while (!stateFlow.h(expected,
                            EditorUiState.copy(nativeEditorState, false, false, 0L, null, null, null, null, false, null, false, false,
                            false, false, 0L, null, null, null, null, null, null, null, null, 0.0, nativeEditorState.frameVersion + 1L,
                            null, false, null, null, null, null, null, null, null, false, null, null, null,
                            null, null, null, null, 0, null, null, null, null, null, -33554433, 131071)));
                }
                return Unit.INSTANCE;
            }
            case 22: {
                q9.ObjectRef slotRef = (q9.ObjectRef) this.g;
                LoadingView htmlCanvasView = (LoadingView) this.h;
                // The slot is read again before each use, and each read throws if the slot was
                // never set.
                Object slot = slotRef.f;
                if (slot == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("slot");
                    throw null;
                }
                app.canvas.MountState projectEditorState = (app.canvas.MountState) slot;
                PlacementRequest placementRequest = projectEditorState.builder.granted;
                // Proceeds only with a granted placement request, while the view still treats this
                // state as current and is visible to the user.
                if (placementRequest != null && htmlCanvasView.isCurrent(projectEditorState) && htmlCanvasView.visibleToUser) {
                    Object slot2 = slotRef.f;
                    if (slot2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("slot");
                        throw null;
                    }
                    ProjectEditorState projectEditorState2 = (ProjectEditorState) slot2;
                    // A visibility of 0 is View.VISIBLE. The state must be locked with no title,
                    // and both the options and listener views must be visible.
                    if (projectEditorState2.locked && projectEditorState2.title == null && projectEditorState2.options.getVisibility() == 0) {
                        Object slot3 = slotRef.f;
                        if (slot3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("slot");
                            throw null;
                        }
                        if (((ProjectEditorState) slot3).listener.getVisibility() == 0) {
                            Object slot4 = slotRef.f;
                            if (slot4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("slot");
                                throw null;
                            }
                            TicketLock ticketLock = ((ProjectEditorState) slot4).builder;
                            // Once the lock confirms the grant, granted and active are cleared and
                            // the request becomes the tail.
                            if (ticketLock.isGranted(placementRequest)) {
                                ticketLock.granted = null;
                                ticketLock.active = null;
                                ticketLock.tail = placementRequest;
                                Object slot5 = slotRef.f;
                                if (slot5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("slot");
                                    throw null;
                                }
                                app.canvas.MountState projectEditorState3 = (app.canvas.MountState) slot5;
                                // dirty is set before the LoadTimeoutRunnable is posted for the
                                // next animation frame. A later pass that finds it still set posts
                                // nothing.
                                if (htmlCanvasView.isCurrent(projectEditorState3) && !projectEditorState3.dirty) {
                                    projectEditorState3.dirty = true;
                                    projectEditorState3.listener.postOnAnimation(new LoadTimeoutRunnable(projectEditorState3, htmlCanvasView));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                MemoryLease memoryLease = (MemoryLease) this.g;
                long viewGeneration = ((StrokeSession) this.h).store.contact.generation;
                Intrinsics.checkNotNullParameter(memoryLease, "suffix");
                // cols is the sample count and must lie between 1 and 1024. Outside that range,
                // INK_INPUT_LIMIT is thrown before any sample is read.
                int count = memoryLease.cols;
                if (1 > count || count >= 1025) {
                    throw new IllegalArgumentException("INK_INPUT_LIMIT");
                }
                app.editor.actions.MultiLambda samples = new app.editor.actions.MultiLambda(24, memoryLease);
                if (1 > count || count >= 1025) {
                    throw new IllegalArgumentException("INK_INPUT_LIMIT");
                } else if (viewGeneration <= 0) {
                    throw new IllegalArgumentException("INK_INPUT_VIEW_MISMATCH");
                } else {
                    // Each sample is packed into a fixed 96-byte little-endian record.
                    ByteBuffer buffer = ByteBuffer.allocate(count * 96).order(ByteOrder.LITTLE_ENDIAN);
                    for (int i = 0; i < count; i++) {
                        // Each sample is fetched by index from the MultiLambda built over the
                        // lease.
                        NativeInkRawSample sample = (NativeInkRawSample) samples.f(i);
                        InkPhysical inkPhysical = sample.physical;
                        // Every sample must carry the stroke store's contact generation and pass
                        // isValidFor. One bad sample fails the whole batch, and no bytes are
                        // returned.
                        if (inkPhysical.viewGeneration != viewGeneration) {
                            throw new IllegalArgumentException("INK_INPUT_VIEW_MISMATCH");
                        }
                        if (!sample.isValidFor(viewGeneration)) {
                            throw new IllegalArgumentException("INK_INPUT_INVALID");
                        }
                        // Each record holds x at byte 0 and y at byte 8 as raw double bits,
                        // optional values at 16 to 72, the generation at 80, the pointer code at
                        // 88 and the presence flags at 92. For example, sample 2 starts at byte
                        // 192 and its flags sit at byte 284.
                        int offset = i * 96;
                        buffer.putLong(offset, Double.doubleToRawLongBits(inkPhysical.x));
                        buffer.putLong(offset + 8, Double.doubleToRawLongBits(inkPhysical.y));
                        // presentFlags records which optional fields were written. The helper
                        // receives indices 0, 1 and 3 to 7, while the time field sets the value 4
                        // itself.
                        Ref.IntRef presentFlags = new Ref.IntRef();
                        CanvasPanelsKt.putOptionalDouble(presentFlags, buffer, offset, 16, 0, sample.pressure);
                        CanvasPanelsKt.putOptionalDouble(presentFlags, buffer, offset, 24, 1, sample.timestamp);
                        Number number = sample.time;
                        if (number != null) {
                            long longValue = number.longValue();
                            presentFlags.element |= 4;
                            buffer.putLong(offset + 32, longValue);
                        }
                        CanvasPanelsKt.putOptionalDouble(presentFlags, buffer, offset, 40, 3, sample.tilt);
                        CanvasPanelsKt.putOptionalDouble(presentFlags, buffer, offset, 48, 4, sample.orientation);
                        CanvasPanelsKt.putOptionalDouble(presentFlags, buffer, offset, 56, 5, sample.tiltX);
                        CanvasPanelsKt.putOptionalDouble(presentFlags, buffer, offset, 64, 6, sample.tiltY);
                        CanvasPanelsKt.putOptionalDouble(presentFlags, buffer, offset, 72, 7, sample.twist);
                        buffer.putLong(offset + 80, viewGeneration);
                        buffer.putInt(offset + 88, sample.pointer.code);
                        buffer.putInt(offset + 92, presentFlags.element);
                    }
                    // The whole backing array is returned, and its length is exactly count * 96.
                    // For example, 3 samples give 288 bytes.
                    byte[] bytes = buffer.array();
                    Intrinsics.checkNotNullExpressionValue(bytes, "array(...)");
                    return bytes;
                }
            }
            case 24:
                ((i1_2) this.h).setValue((String) this.g);
                return Unit.INSTANCE;
            case 25:
                ((Ref.ObjectRef) this.g).element = ((Function0) this.h).invoke();
                return Unit.INSTANCE;
            case 26: {
                // h is evaluated at each invoke and mapped through the o0.d_2. The long packed by
                // b6.t_2.C is then wrapped in an o3.j_2.
                long packed = b6.t_2.C(((o0.d_2) this.g).i((p2.w_2) ((Function0) this.h).invoke()));
                return new o3.j_2(packed);
            }
            case 27: {
                k0.d_2 owner = (k0.d_2) this.g;
                k0.g_2 item = (k0.g_2) this.h;
                // Passes the item to the f method of the owner's d member.
                owner.d.f(item);
                return Unit.INSTANCE;
            }
            case 28: {
                Context context = (Context) this.g;
                TextClassification classification = (TextClassification) this.h;
                String text = classification.getText();
                // The request code is the text's hash code, or 0 when the classification has no
                // text.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                        classification.getIntent(), 201326592);
                // From API 34, the send carries an options bundle built by d3.a_2.h, and a
                // cancelled intent is only logged. On older levels, the cancellation is rethrown
                // unchecked out of invoke.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(d3.a_2.h(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification",
                                "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    }
                } else {
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw rethrow(e);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                t6.g_2 first = (t6.g_2) this.g;
                q9.e_2 second = (q9.e_2) this.h;
                // Wraps a new a9.i built from the two payloads with bb.b_2.B and returns the
                // result.
                return bb.b_2.B(new a9.i(first, second));
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
