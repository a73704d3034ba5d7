/*
 * Runs one of ten deferred actions for the canvas screens, with the branch chosen by kind and its
 * inputs read back from four untyped fields cast to what that branch expects. Kind 1 builds the
 * Intent that opens CanvasEditorActivity, carrying the editor_url and shared_images extras that
 * EditorQuery reads. Kinds 3 and 4 validate and commit editor work against a DocumentSession and
 * write the outcome into its uiState. Kinds 5 and 6 start and seal an ink stroke through
 * SpatialInkNative, and the rest update state holders or panel controllers.
 */
package app.canvas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.dalreto.canvas.CanvasEditorActivity;
import com.dalreto.canvas.MainActivity;
import com.dalreto.canvas.SpatialInkNative;
import com.dalreto.canvas.SpatialNative;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.coroutine.HashUtils;
import app.coroutine.StateMachineCoroutine;
import app.work.compat.CanvasConfig;
import app.resource.ComponentFactory;
import app.work.compat.CanvasConfig;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;

/**
 * Deferred action whose behaviour is selected by {@link #kind}; the other fields hold the captured values.
 */
public final class EditorTask implements p9.Function0 {
    /**
     * Values 0 to 8 pick a case; any other value runs the panel branch at the end of invoke.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Kind 1 setup, which captures what the editor-launch branch needs, with the shared image
     * paths in quaternary.
     */
    public EditorTask(Context context, CanvasProject project, MainActivity activity, List sharedImages) {
        this.kind = 1;
        this.primary = context;
        this.secondary = project;
        this.tertiary = activity;
        this.quaternary = sharedImages;
    }

    /**
     * This setup serves the remaining kinds, and its argument order differs from the field order:
     * obj goes to primary, obj2 to tertiary, obj3 to quaternary and obj4 to secondary. The casts
     * in each branch follow this mapping.
     */
    public EditorTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.primary = obj;
        this.tertiary = obj2;
        this.quaternary = obj3;
        this.secondary = obj4;
    }

    /**
     * Kind 2 setup: the tool name, the session in quaternary, the state that receives the tool in
     * tertiary and the state cleared afterwards in secondary.
     */
    public EditorTask(String str, DocumentSession documentSession, b1.i1_2 mutableState, b1.i1_2 mutableState2) {
        this.kind = 2;
        this.primary = str;
        this.quaternary = documentSession;
        this.tertiary = mutableState;
        this.secondary = mutableState2;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            switch (i) {
                // Clears the tertiary state first, then invokes runAction with a
                // LoginStepCoroutine for the view model and project, plus the deleted text and the
                // delete-failed text.
                case 0: {
                    Function3 runAction = (Function3) this.primary;
                    b1.i1_2 mutableState = (b1.i1_2) this.tertiary;
                    CanvasViewModel canvasViewModel = (CanvasViewModel) this.quaternary;
                    CanvasProject canvasProject = (CanvasProject) this.secondary;
                    mutableState.setValue(null);
                    runAction.invoke(new LoginStepCoroutine(canvasViewModel, canvasProject, null, 0), "已删除", "删除失败，请重试");
                    return Unit.INSTANCE;
                }
                case 1: {
                    Context context = (Context) this.primary;
                    CanvasProject canvasProject2 = (CanvasProject) this.secondary;
                    MainActivity mainActivity = (MainActivity) this.tertiary;
                    List list = (List) this.quaternary;
                    String option = mainActivity.getMainViewModel().sessionController.getToken();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("canvas_companion_appearance", 0);
                    Object themeResult;
                    try {
                        String themeName = sharedPreferences.getString("theme_preset", "SYSTEM");
                        themeResult = CanvasTheme.valueOf(themeName == null ? "" : themeName);
                    } catch (Throwable e) {
                        themeResult = ua.g_2.m(e);
                    }
                    // This uses the same theme lookup as EditorQuery's default branch, so a
                    // missing or unknown preset falls back to CanvasTheme.SYSTEM.
                    CanvasTheme themePreset = (CanvasTheme) (themeResult instanceof Result.Failure ? CanvasTheme.SYSTEM : themeResult);
                    b1.d3_2 fontFamily = AppThemeLocal.defaultFont;
                    boolean z2 = (context.getResources().getConfiguration().uiMode & 48) == 32;
                    CompanionPalette companionPaletteResolveColors = AppThemeLocal.resolveColors(themePreset, z2);
                    Intent intent = new Intent(context, CanvasEditorActivity.class);
                    ja.q_2 json = ApiClient.jsonMediaType;
                    String str2 = companionPaletteResolveColors.dark ? "dark" : "light";
                    // Masking with 16777215 (0xFFFFFF) drops the alpha byte, so an int such as
                    // 0xFF1E90FF formats as #1E90FF, six upper-case hex digits.
                    String str3 = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(y1.y_2.A(companionPaletteResolveColors.canvas) & 16777215)}, 1));
                    String str4 = canvasProject2.canvasType;
                    String strMapDocumentType = CanvasPanelsKt.mapDocumentType(str4);
                    String str5 = str4.equals("note") ? "&initialFit=note" : "";
                    if (!str2.equals("light") && !str2.equals("dark")) {
                        str2 = null;
                    }
                    // hostTheme and hostCanvas are appended only when they pass these checks; a
                    // value that fails is left out of the URL.
                    String strRemovePrefix = StringsKt.removePrefix(str3, "#");
                    Pattern patternCompile = Pattern.compile("^[0-9A-Fa-f]{6}$");
                    if (!patternCompile.matcher(strRemovePrefix).matches()) {
                        strRemovePrefix = null;
                    }
                    String upperCase = strRemovePrefix != null ? strRemovePrefix.toUpperCase(Locale.ROOT) : null;
                    StringBuilder sb = new StringBuilder();
                    if (str2 != null) {
                        sb.append("&hostTheme=" + str2);
                    }
                    if (upperCase != null) {
                        sb.append("&hostCanvas=".concat(upperCase));
                    }
                    String string = sb.toString();
                    Intent intentPutExtra = intent.putExtra("editor_url", "https://app.canvas.example/" + strMapDocumentType + "/" + canvasProject2.projectId + "?native=1&interaction=preview-draw" + str5 + string).putExtra("project_title", canvasProject2.name).putExtra("session_token", option).putExtra("project_thumbnail", canvasProject2.thumbnailUrl).putExtra("canvas_open_requested_at", SystemClock.elapsedRealtime());
                    // An empty list adds no shared_images extra, so EditorQuery kind 3 takes its
                    // absent-extra path.
                    if (!list.isEmpty()) {
                        intentPutExtra.putStringArrayListExtra("shared_images", new ArrayList<>(list));
                    }
                    return intentPutExtra;
                }
                // Stores the tool name in the tertiary state and passes it to the session through
                // setTool, then clears the secondary state.
                case 2: {
                    String str6 = (String) this.primary;
                    DocumentSession documentSession = (DocumentSession) this.quaternary;
                    ((b1.i1_2) this.tertiary).setValue(str6);
                    documentSession.setTool(str6);
                    ((b1.i1_2) this.secondary).setValue(null);
                    return Unit.INSTANCE;
                }
                case 3: {
                    DocumentSession documentSession2 = (DocumentSession) this.primary;
                    String str7 = (String) this.tertiary;
                    NativeTextDraft nativeTextDraft = (NativeTextDraft) this.quaternary;
                    NativeTextChanges nativeTextChanges = (NativeTextChanges) this.secondary;
                    da.h0_2 mutableStateFlow = documentSession2.uiState;
                    NativeTextDraft nativeTextDraft2 = ((EditorUiState) mutableStateFlow.getValue()).textDraft;
                    // Acts only while the session's current draft still carries this draft's
                    // token; a draft replaced or closed meanwhile makes the branch a no-op.
                    if (Intrinsics.areEqual(nativeTextDraft2 != null ? nativeTextDraft2.token : null, str7)) {
                        try {
                            NativeInputOwner nativeInputOwner = nativeTextDraft.owner;
                            String str8 = nativeTextDraft.originalJson;
                            String str9 = nativeTextDraft.nodeId;
                            boolean z3 = nativeTextDraft.creating;
                            // The guards run in order, and each one throws an
                            // IllegalStateException that the catch below reports: the document
                            // owner must still be current, then activeToken must be zero.
                            if (!documentSession2.isOwnerCurrent(nativeInputOwner)) {
                                throw new IllegalStateException("文档已变化，请取消后重新打开文字编辑");
                            }
                            if (documentSession2.activeToken != 0L) {
                                throw new IllegalStateException("请先结束当前手势");
                            }
                            // A creating draft skips the layer checks.
                            if (!z3) {
                                Iterator it = ((EditorUiState) mutableStateFlow.getValue()).layers.iterator();
                                Object next = null;
                                boolean z4 = false;
                                // The layer counts only when exactly one layer carries the node id.
                                while (true) {
                                    if (!it.hasNext()) {
                                        if (!z4) {
                                            next = null;
                                        }
                                        break;
                                    }
                                    Object next2 = it.next();
                                    if (!((LayerInfo) next2).id.equals(str9)) {
                                        continue;
                                    }
                                    if (z4) {
                                        next = null;
                                        break;
                                    }
                                    z4 = true;
                                    next = next2;
                                }
                                // For example, no layer with the id, or two layers sharing it,
                                // leaves next null, so the type test fails and the
                                // locked-or-missing error is thrown; exactly one unlocked TEXT
                                // layer passes.
                                LayerInfo layerInfo = (LayerInfo) next;
                                if (!Intrinsics.areEqual(layerInfo != null ? layerInfo.type : null, "TEXT") || CanvasPanelsKt.hasLockedAncestor((EditorUiState) mutableStateFlow.getValue(), str9, true)) {
                                    throw new IllegalStateException("文字图层已锁定或不存在");
                                }
                                // The layer's JSON must still equal the JSON the draft started
                                // from, so changes made since opening are not overwritten.
                                if (!layerInfo.json.equals(str8)) {
                                    throw new IllegalStateException("文字已变化，请重新编辑");
                                }
                            }
                            JSONObject jSONObjectApplyTextChanges = TextNodeUpdater.applyTextChanges(nativeTextDraft, nativeTextChanges);
                            // Both sides are compared after a JSONObject round trip. An existing
                            // node with unchanged content sends nothing native and skips
                            // finishSave, but still gets the state update below.
                            if (z3 || !Intrinsics.areEqual(jSONObjectApplyTextChanges.toString(), new JSONObject(str8).toString())) {
                                // A new node goes through wrapNode; an existing one becomes an
                                // update operation naming the node id and carrying the full
                                // replacement node.
                                JSONObject jSONObjectWrapNode = z3 ? documentSession2.wrapNode(jSONObjectApplyTextChanges) : new JSONObject().put("kind", "update").put("nodeId", str9).put("node", jSONObjectApplyTextChanges);
                                SpatialNative spatialNative = SpatialNative.INSTANCE;
                                long j = documentSession2.currentScope;
                                long j2 = documentSession2.revision;
                                // The operation is sent as a one-element JSON array in UTF-8
                                // bytes, together with the session's current scope and revision.
                                String string2 = new JSONArray().put(jSONObjectWrapNode).toString();
                                byte[] bytes = string2.getBytes(Charsets.UTF_8);
                                spatialNative.result(SpatialNative.apply(j, j2, bytes));
                                DocumentSession.finishSave(documentSession2, null, null, 7);
                            }
                            Object value;
                            EditorUiState nextState;
                            // Re-reads the state on each pass and repeats until mutableStateFlow.h
                            // accepts the read value and the new one. The draft token is checked
                            // again inside, so a draft swapped in meanwhile is left alone. The new
                            // state carries the node id, "select" and revision plus one.
                            do {
                                value = mutableStateFlow.getValue();
                                nextState = (EditorUiState) value;
                                NativeTextDraft currentDraft = nextState.textDraft;
                                if (Intrinsics.areEqual(currentDraft != null ? currentDraft.token : null, str7)) {
                                    String nodeId = nativeTextDraft.nodeId;
                                    nextState = EditorUiState.copy(nextState, false, false, 0L, null, null, null, null, false, null, false,
                                            false, false, false, 0L, null, null, null, null, nodeId, bb.b_2.B(nodeId), null,
                                            "select", 0.0, nextState.revision + 1L, null, false, null, null, null, null, null,
                                            null, null, false, null, null, null, null, null, null, null, 0, null,
                                            null, null, null, null, -514850817, 131069);
                                }
                            } while (!mutableStateFlow.h(value, nextState));
                        } catch (Throwable th) {
                            // Any failure above ends here, including guard exceptions and errors
                            // from the native apply. If the token still matches, describeError's
                            // text goes into the state through the same retry loop.
                            Object value;
                            EditorUiState nextState;
                            do {
                                value = mutableStateFlow.getValue();
                                nextState = (EditorUiState) value;
                                NativeTextDraft currentDraft = nextState.textDraft;
                                if (Intrinsics.areEqual(currentDraft != null ? currentDraft.token : null, str7)) {
                                    nextState = EditorUiState.copy(nextState, false, false, 0L, null, null, null, null, false, null, false,
                                            false, false, false, 0L, null, null, null, null, null, null, null, null,
                                            0.0, 0L, null, false, DocumentSession.describeError(th), null, null, null, null, null, null,
                                            false, null, null, null, null, null, null, null, 0, null, null, null,
                                            null, null, -402653185, 131071);
                                }
                            } while (!mutableStateFlow.h(value, nextState));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Settles canvasConfig against the session's moveTracker, using the outcome
                    // held in the two Ref cells.
                    DocumentSession documentSession3 = (DocumentSession) this.primary;
                    CanvasConfig canvasConfig = (CanvasConfig) this.tertiary;
                    Ref.ObjectRef resolutionRef = (Ref.ObjectRef) this.quaternary;
                    Ref.BooleanRef succeededRef = (Ref.BooleanRef) this.secondary;
                    PendingRequest pendingRequest = documentSession3.moveTracker;
                    Resolution resolution = (Resolution) resolutionRef.element;
                    boolean z5 = succeededRef.element;
                    // pending and active are read and written only under the tracker's monitor.
                    // Nothing changes unless canvasConfig is still the pending entry, so an
                    // outcome for a superseded request is dropped.
                    synchronized (pendingRequest) {
                        if (((CanvasConfig) pendingRequest.pending) == canvasConfig) {
                            pendingRequest.pending = null;
                            CanvasConfig itemStyle = (CanvasConfig) pendingRequest.active;
                            // The active entry is touched only when it shares canvasConfig's
                            // owner; a failed outcome cancels that owner and clears active.
                            if (itemStyle != null && ((ComponentFactory) itemStyle.owner) == ((ComponentFactory) canvasConfig.owner)) {
                                if (!z5) {
                                    ((ComponentFactory) itemStyle.owner).cancel();
                                    pendingRequest.active = null;
                                } else if (((Resolution) canvasConfig.resolution) == null) {
                                    // When canvasConfig has no resolution, the one from
                                    // resolutionRef is required and a null throws
                                    // IllegalArgumentException; its id lists pass through
                                    // b9.n_2.v0 before being stored.
                                    if (resolution == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    itemStyle.resolution = new Resolution(b9.n_2.v0(resolution.selectedIds), resolution.primaryId, b9.n_2.v0(resolution.transformIds), resolution.scopeId, resolution.action, resolution.textId, resolution.blockedReason, resolution.pathId, resolution.hitId);
                                    // Resumes only when the owner's tag is a PressEvent and the
                                    // action is DRAG or MARQUEE; a PressEvent resolved to any
                                    // other action, or a different tag type, cancels and clears
                                    // active.
                                    if (!(((Tag) ((ComponentFactory) itemStyle.owner).tagInfo) instanceof PressEvent) || !ArraysKt.asList(new ToolMode[]{ToolMode.DRAG, ToolMode.MARQUEE}).contains(resolution.action)) {
                                        ((ComponentFactory) itemStyle.owner).cancel();
                                        pendingRequest.active = null;
                                    } else {
                                        pendingRequest.resume(itemStyle);
                                    }
                                } else {
                                    // When canvasConfig already has a resolution, its endpoint is
                                    // copied to the active entry; a finished endpoint cancels,
                                    // while a null or unfinished one resumes.
                                    Endpoint endpoint = (Endpoint) canvasConfig.endpoint;
                                    itemStyle.endpoint = endpoint;
                                    if (endpoint != null && endpoint.finished) {
                                        ((ComponentFactory) itemStyle.owner).cancel();
                                        pendingRequest.active = null;
                                    } else {
                                        pendingRequest.resume(itemStyle);
                                    }
                                }
                            }
                        }
                    }
                    // Once the tracker no longer tracks this owner, the state is rewritten only if
                    // its selectionInput is this owner, retrying until mutableStateFlow.h accepts
                    // the pair.
                    if (!documentSession3.moveTracker.isTracking((ComponentFactory) canvasConfig.owner)) {
                        da.h0_2 mutableStateFlow2 = documentSession3.uiState;
                        while (true) {
                            Object value3 = mutableStateFlow2.getValue();
                            EditorUiState nativeEditorState = (EditorUiState) value3;
                            EditorUiState nativeEditorStateCopy = nativeEditorState;
                            if (nativeEditorState.selectionInput == ((ComponentFactory) canvasConfig.owner)) {
                                String notice = nativeEditorState.selectionNotice;
                                // Drops the "previous move not finished" notice once the move is no longer tracked.
                                nativeEditorStateCopy = EditorUiState.copy(nativeEditorState, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0d, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, notice != null && !notice.equals("上次移动尚未完成，请稍后再试") ? notice : null, null, 0, null, null, null, null, null, -1, 130431);
                            }
                            if (mutableStateFlow2.h(value3, nativeEditorStateCopy)) {
                                break;
                            }
                        }
                    }
                    // A disposed session skips publishSelection, but the tracker and state changes
                    // above still happen.
                    if (!documentSession3.disposed.get()) {
                        documentSession3.publishSelection();
                    }
                    return Unit.INSTANCE;
                }
                // Starts a native ink stroke by building a PATH node template plus settings and
                // passing them, UTF-8 encoded, to SpatialInkNative.begin for the render session.
                case 5: {
                    NativeRenderer inkController = (NativeRenderer) this.primary;
                    RenderContext renderContext = (RenderContext) this.tertiary;
                    StrokeSession strokeSession = (StrokeSession) this.quaternary;
                    ReadyState2 readyState2 = (ReadyState2) this.secondary;
                    inkController.getClass();
                    long j3 = renderContext.session;
                    long j4 = readyState2.expectedRevision;
                    int index = renderContext.insertionIndex;
                    NativeInputOwner nativeInputOwner2 = strokeSession.host.owner;
                    double d = strokeSession.penSize;
                    String hex = StringsKt.removePrefix(strokeSession.color, "#");
                    w0.b_2.b(16);
                    // color must be hex digits after an optional #; Integer.parseInt throws
                    // NumberFormatException on anything else or on values above 7FFFFFFF, such as
                    // FF000000.
                    int iParseInt = Integer.parseInt(hex, 16);
                    JSONObject jSONObject = HashUtils.jsonOf("type", "SOLID");
                    // Channels are scaled to 0..1 from the low 24 bits: #FF8000 gives r 1.0, g
                    // 128/255 ≈ 0.502 and b 0.0.
                    JSONObject jSONObjectPut3 = new JSONObject().put("r", ((iParseInt >> 16) & 255) / 255.0).put("g", ((iParseInt >> 8) & 255) / 255.0).put("b", (iParseInt & 255) / 255.0);
                    String obj = strokeSession.pen;
                    // The highlighter pen gets alpha 0.35, and every other pen gets 1.0.
                    JSONObject jSONObjectPut4 = jSONObject.put("color", jSONObjectPut3.put("a", Intrinsics.areEqual(obj, "highlighter") ? 0.35d : 1.0d));
                    // A fresh random UUID per call gives each stroke's template its own id.
                    JSONObject jSONObjectPut5 = new JSONObject().put("id", UUID.randomUUID().toString()).put("type", "PATH").put("name", obj).put("style", new JSONObject().put("fills", new JSONArray()).put("strokes", new JSONArray().put(new JSONObject().put("width", d).put("cap", "ROUND").put("join", "ROUND").put("align", "CENTER").put("paint", jSONObjectPut4))));
                    // The owner's page is both pageId and parentId, so the page itself is the
                    // parent at insertionIndex; expectedRevision comes from readyState2.
                    JSONObject jSONObjectPut6 = new JSONObject().put("expectedRevision", j4).put("pageId", nativeInputOwner2.page).put("parentId", nativeInputOwner2.page).put("index", index).put("nodeTemplate", jSONObjectPut5).put("settings", new JSONObject().put("pen", obj).put("size", d).put("simplifyEpsilon", 0.35));
                    return SpatialNative.INSTANCE.result(SpatialInkNative.begin(j3, InkCodec.toUtf8Bytes(jSONObjectPut6)));
                }
                // Seals the stroke: the final JSON, UTF-8 encoded, goes to SpatialInkNative.seal
                // with the session handle and the stroke's last sequence number and retry count.
                case 6: {
                    NativeRenderer inkController2 = (NativeRenderer) this.primary;
                    RenderContext renderContext2 = (RenderContext) this.tertiary;
                    JSONObject jSONObject3 = (JSONObject) this.quaternary;
                    StrokeSession strokeSession2 = (StrokeSession) this.secondary;
                    inkController2.getClass();
                    return SpatialNative.INSTANCE.result(SpatialInkNative.seal(renderContext2.session, InkCodec.toUtf8Bytes(jSONObject3), strokeSession2.lastSequence, strokeSession2.retryCount));
                }
                case 7: {
                    Float f = (Float) this.primary;
                    r.c0_2 resizeController = (r.c0_2) this.tertiary;
                    Float f2 = (Float) this.quaternary;
                    r.b0_2 resizeScope = (r.b0_2) this.secondary;
                    // Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f
                    // differ. The fields are replaced, a new r.z0_2 is built and the flags are set
                    // only when either value changed, so repeating the same pair leaves the
                    // controller as it is.
                    if (!f.equals(resizeController.f) || !f2.equals(resizeController.g)) {
                        resizeController.f = f;
                        resizeController.g = f2;
                        resizeController.i = new r.z0_2(resizeScope, r.d_2.j, f, f2, null);
                        resizeController.m.b.setValue(Boolean.TRUE);
                        resizeController.j = false;
                        resizeController.k = true;
                    }
                    return Unit.INSTANCE;
                }
                // Copies tertiary into e, quaternary into f and secondary into c; through the
                // generic constructor these are its second, third and fourth arguments.
                case 8: {
                    y0.z4 panelController = (y0.z4) this.primary;
                    r.s0_2 panelSnapshot = (r.s0_2) this.tertiary;
                    r.s0_2 panelSnapshot2 = (r.s0_2) this.quaternary;
                    r.s0_2 panelSnapshot3 = (r.s0_2) this.secondary;
                    panelController.e = panelSnapshot;
                    panelController.f = panelSnapshot2;
                    panelController.c = panelSnapshot3;
                    return Unit.INSTANCE;
                }
                // When the panel state reads Expanded and the map from f() has a PartiallyExpanded
                // entry, a StateMachineCoroutine and a y0.u2 with argument 0 are passed to
                // aa.z_2.u, and the branch returns without running actionSupplier. Otherwise one
                // y0.u2 with argument 1 is passed, and actionSupplier runs from the
                // CallbackAdapter2 attached through B.
                default: {
                    y0.z4 panelController2 = (y0.z4) this.primary;
                    aa.w_2 coroutineScope = (aa.w_2) this.tertiary;
                    r.c_2 sessionRequest = (r.c_2) this.quaternary;
                    Function0 actionSupplier = (Function0) this.secondary;
                    if (((y0.a5_2) ((b1.t1_2) panelController2.d.g).getValue()) == y0.a5_2.Expanded) {
                        z0.d0_2 panelStatesF = panelController2.d.f();
                        y0.a5_2 panelState = y0.a5_2.PartiallyExpanded;
                        if (panelStatesF.a.containsKey(panelState)) {
                            aa.z_2.u(coroutineScope, null, new StateMachineCoroutine(sessionRequest, null, 13), 3);
                            aa.z_2.u(coroutineScope, null, new y0.u2(panelController2, null, 0), 3);
                            return Unit.INSTANCE;
                        }
                    }
                    aa.z_2.u(coroutineScope, null, new y0.u2(panelController2, null, 1), 3).B(new CallbackAdapter2(actionSupplier::invoke, 2));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
