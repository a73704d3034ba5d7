/*
 * Packs many unrelated one-argument callbacks into a single p9.Function1 implementation. A
 * callback is picked by the integer given at construction, and up to two captured objects travel
 * with it. invoke switches on that integer, casts the captured objects and its argument to the
 * types that branch expects, and then updates state holders, draws onto a canvas scope, builds
 * views, or forwards the value to another function. Case 26 hands off to a helper that runs the
 * vector-pen command sequence (begin, update, preview) against a DocumentSession and its shared UI
 * state. Anything thrown from the switch leaves invoke through rethrow unchanged.
 */
package app.canvas.pen;

import android.content.Context;
import android.net.Uri;

import b1.e1_2;
import b1.g2_2;
import b1.h1_2;
import b1.i1_2;
import b1.l2_2;
import b1.t_2;
import y0.d6_2;

import com.dalreto.canvas.NativeCanvasActivity;

import app.canvas.AppearancePrefs;
import app.canvas.CacheEntry2;
import app.canvas.CanvasProject;
import app.coroutines.CanvasStore;
import app.canvas.CanvasTheme;
import app.canvas.NativeInputOwner;
import app.canvas.CompanionPalette;
import app.canvas.ConnectionPool;
import app.canvas.ContactView;
import app.canvas.DocumentSession;
import app.canvas.NativeTextChanges;
import app.canvas.NativeTextDraft;
import editor.EditorLambdas;
import app.canvas.EditorTask;
import app.canvas.LayerInfo;
import editor.ListItemContent;
import app.canvas.HtmlSessionView;
import app.canvas.NativeDocumentStore;
import app.canvas.EditorUiState;
import app.canvas.Owner;
import app.canvas.PointerAction;
import app.canvas.PointerSample;
import app.canvas.DownloadState;
import app.canvas.ProjectAction;
import app.canvas.ProjectUtils;
import app.canvas.StrokeSession;
import app.canvas.RenderContext;
import app.canvas.NoteListFilter;
import app.canvas.SessionSnapshot;
import app.canvas.UpdateManifest;
import app.canvas.VectorPenDraft;
import app.canvas.VectorPenAdornment;
import app.canvas.InkContactView;
import app.canvas.RenderContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;

import org.json.JSONArray;
import org.json.JSONObject;

import y0.d6_2;

/**
 * Bundles many small callbacks in one class; {@link #classId} selects which one {@link #invoke} runs.
 */
public final class PenInputLambda implements p9.Function1
{
    /**
     * Selects the branch of invoke. Any value other than 0 through 28 falls into the default
     * branch.
     */
    public final int classId;

    /**
     * First captured object. Its type depends on classId, and each branch casts it on entry, so a
     * mismatched pairing fails with ClassCastException at invoke time rather than at construction.
     */
    public final Object first;

    /**
     * Second captured object, cast per branch just like first. Some branches accept null here, for
     * example the observer in case 2 or the cause in case 3.
     */
    public final Object second;

    /**
     * General constructor. The caller must pair classId with objects of the types that branch
     * casts to.
     */
    public PenInputLambda(final int classId, final Object first, final Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for case 1. The parameter order is reversed compared with the fields: the key set
     * goes into second and the h1_2 holder into first.
     */
    public PenInputLambda(final Set second, final h1_2 first) {
        this.classId = 1;
        this.second = second;
        this.first = first;
    }

    /**
     * Runs the callback chosen by classId on p0. Every branch returns a value, either
     * Unit.INSTANCE or a built object.
     */
    @Override
    public final Object invoke(final Object p0) {
        // The try spans the whole switch so that any Throwable, checked ones included, leaves
        // through rethrow without being wrapped.
        try {
            switch (this.classId) {
                default: {
                    // Reached for every unlisted classId. It stores p0 into the first holder and
                    // then clears the second holder by calling setValue(null), in that order.
                    final i1_2 valueState = (i1_2)this.first;
                    final i1_2 pendingState = (i1_2)this.second;
                    final h3.u_2 value = (h3.u_2)p0;
                    valueState.setValue(value);
                    pendingState.setValue(null);
                    return Unit.INSTANCE;
                }
                case 28: {
                    // Loads one cached document file. It returns the entry only when it passes the
                    // scope and file-name checks, and returns null otherwise.
                    final NativeDocumentStore store = (NativeDocumentStore)this.first;
                    final runtime.CounterContext failures = (runtime.CounterContext)this.second;
                    final File file = (File)p0;
                    CacheEntry2 result = null;
                    try {
                        final CacheEntry2 cacheEntry = (CacheEntry2)store.reader.invoke(file);
                        if (cacheEntry != null) {
                            final String id = cacheEntry.scope;
                            // The entry is kept only if its scope passes isLocalScope and the file
                            // is named exactly documentKey("local", scope) + ".json". A file whose
                            // name does not match that key returns null even when it parsed.
                            if (app.canvas.CanvasPanelsKt.isLocalScope(id) && Intrinsics.areEqual(file.getName(), app.canvas.CanvasPanelsKt.documentKey("local", id) + ".json")) {
                                result = cacheEntry;
                            }
                        }
                    }
                    catch (final Exception ex) {
                        // A reader failure is counted in the shared counter and yields null, so a
                        // batch scan keeps going past bad files. A readable but mismatched file is
                        // not counted.
                        failures.value++;
                    }
                    return result;
                }
                case 27: {
                    // Fills a caller-owned JSON request in place with the render context's camera,
                    // viewport and host data. It returns Unit, not the object.
                    final RenderContext renderContext = (RenderContext)this.first;
                    final StrokeSession scene = (StrokeSession)this.second;
                    final JSONObject request = (JSONObject)p0;
                    final ContactView view = renderContext.view;
                    final JSONObject withCamera = request.put("camera", new JSONObject(view.camera));
                    final InkContactView viewport = view.contact;
                    // The viewport is sent as a two-element array ordered [width, height].
                    final List size = ArraysKt.asList(new Integer[] { viewport.width, viewport.height });
                    // The generation is sent as a string rather than a number, childSpace as JSON
                    // null, and childElevation as 0.0.
                    withCamera.put("viewport", new JSONArray(size)).put("hostViewGeneration", String.valueOf(scene.host.source.generation)).put("parentId", renderContext.owner.page).put("childSpace", JSONObject.NULL).put("childElevation", 0.0);
                    return Unit.INSTANCE;
                }
                case 26: {
                    // Vector-pen frames are handled in a separate method because they need their
                    // own error handling and state resets.
                    return this.invoke$handleVectorPenInput(p0);
                }
                case 25: {
                    // Applies a native text patch to the draft identified by the captured node's
                    // token. Nothing happens when the session is disposed, when no draft exists,
                    // when the current draft has another token, or when a save is already in
                    // progress.
                    final DocumentSession session = (DocumentSession)this.first;
                    final NativeTextDraft node = (NativeTextDraft)this.second;
                    final NativeTextChanges patch = (NativeTextChanges)p0;
                    final String targetId = node.token;
                    final da.h0_2 update = session.uiState;
                    if (!session.disposed.get()) {
                        NativeTextDraft current = ((EditorUiState)update.getValue()).textDraft;
                        if (current != null) {
                            // A save in progress is handled the same as a token mismatch, so the
                            // patch is dropped instead of queued.
                            if (!current.token.equals(targetId) || ((EditorUiState)update.getValue()).textSaving) {
                                current = null;
                            }
                            if (current != null) {
                                Object value;
                                EditorUiState next;
                                // Re-reads the state and rebuilds it until update.h accepts the
                                // pair of read value and new value. The draft's flags change only
                                // while the pending draft still carries targetId, so a draft
                                // swapped in between is left alone.
                                do {
                                    value = update.getValue();
                                    next = (EditorUiState)value;
                                    final NativeTextDraft pending = next.textDraft;
                                    if (Intrinsics.areEqual(pending != null ? pending.token : null, targetId)) {
                                        next = EditorUiState.copy(next, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, true, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -402653185, 131071);
                                    }
                                } while (!update.h(value, next));
                                // The edit is started only after the state update loop ends, and
                                // it carries the draft captured before the loop.
                                session.runEdit(new EditorTask(session, targetId, current, patch, 3), false);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    // A tool choice goes into the local state holder first and then to the
                    // session, so the UI holder changes even if setTool throws.
                    final DocumentSession session = (DocumentSession)this.first;
                    final i1_2 tool = (i1_2)this.second;
                    final String value = (String)p0;
                    tool.setValue(value);
                    session.setTool(value);
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Builds a new HtmlSessionView bound to this session for each Context passed
                    // in.
                    final DocumentSession session = (DocumentSession)this.first;
                    final Function1 onEvent = (Function1)this.second;
                    final Context context = (Context)p0;
                    return new HtmlSessionView(context, session, onEvent);
                }
                case 22: {
                    // Registers one lazy-column entry per item. The count is read once from
                    // items.size() at this call.
                    final ArrayList items = (ArrayList)this.first;
                    final i1_2 selection = (i1_2)this.second;
                    final b0.h_2 $this$LazyColumn = (b0.h_2)p0;
                    final EditorLambdas keySelector = new EditorLambdas(3);
                    final int count = items.size();
                    // The key and type factories both take the same items list, so keys, types and
                    // content all index the same list.
                    final b1.w0_2 keyFactory = new b1.w0_2(4, keySelector, items);
                    final b1.d_2 typeFactory = new b1.d_2(5, items);
                    final ListItemContent content = new ListItemContent(items, selection);
                    // The selection holder goes into the item content, so each row reads the
                    // shared selection.
                    final l1.f_2 itemContent = new l1.f_2(802480018, content, true);
                    $this$LazyColumn.b.a(count, new b0.f_2(keyFactory, typeFactory, itemContent));
                    return Unit.INSTANCE;
                }
                case 21: {
                    // The callback result is not handled here. It is posted through the activity's
                    // main handler together with the start value, so the work in b6.f_2 runs on
                    // that handler's thread.
                    final NativeCanvasActivity activity = (NativeCanvasActivity)this.first;
                    final Long start = (Long)this.second;
                    final a9.l_2 result = (a9.l_2)p0;
                    activity.mainHandler.post(new b6.f_2(activity, start, result, 3));
                    return Unit.INSTANCE;
                }
                case 20: {
                    final NativeCanvasActivity activity = (NativeCanvasActivity)this.first;
                    final Uri uri = (Uri)this.second;
                    final String raw = (String)p0;
                    // The raw string and the URI are handed to a coroutine launched on a scope
                    // obtained from androidx.lifecycle.t0.g for the activity, with ha.d_2.h passed
                    // as its context argument.
                    final androidx.lifecycle.p_2 scope = androidx.lifecycle.t0.g(activity);
                    aa.z_2.u(scope, ha.d_2.h, new h0.t0(activity, uri, raw, null, 6), 2);
                    return Unit.INSTANCE;
                }
                case 19: {
                    // Applies a chosen theme to the state holder and persists it through
                    // SharedPreferences.
                    final AppearancePrefs prefs = (AppearancePrefs)this.first;
                    final i1_2 themeState = (i1_2)this.second;
                    final CanvasTheme theme = (CanvasTheme)p0;
                    themeState.setValue(theme);
                    // The preset is stored by enum constant name, so renaming a CanvasTheme
                    // constant changes the key that was saved. apply() writes asynchronously and
                    // does not report failure.
                    prefs.preferences.edit().putString("theme_preset", theme.name()).apply();
                    return Unit.INSTANCE;
                }
                case 18: {
                    // Draws a project thumbnail: a filled circle placed by a hash of the project
                    // id, plus a faint horizontal line near the bottom.
                    final CanvasProject project = (CanvasProject)this.first;
                    final CompanionPalette palette = (CompanionPalette)this.second;
                    final a2.d_2 $this$Canvas = (a2.d_2)p0;
                    final String id = project.projectId;
                    int hash = 0;
                    // This is the same 31-multiplier string hash as String.hashCode, wrapping on
                    // int overflow. The same id therefore always places the circle in the same
                    // spot.
                    for (int i = 0; i < id.length(); i++) {
                        hash = hash * 31 + id.charAt(i);
                    }
                    // Bits 3 to 5 of the hash pick the x fraction between 0.58 and 0.68. For
                    // example, (hash >>> 3) & 7 = 7 gives 7 / 70 + 0.58 = 0.68, and 0 gives 0.58.
                    // The >>> keeps the result the same for negative hashes.
                    final float xFraction = (hash >>> 3 & 7) / 70.0F + 0.58F;
                    // Bits 7 to 9 pick the y fraction in the same 0.58 to 0.68 range,
                    // independently of x.
                    final float yFraction = (7 & hash >>> 7) / 70.0F + 0.58F;
                    final long highlight = palette.highlight;
                    // The fill is derived from the palette highlight with 0.12 for canvasType
                    // "note" and 0.62 for any other type.
                    final long fill = y1.s_2.b(project.canvasType.equals("note") ? 0.12F : 0.62F, highlight);
                    // The radius is 13 percent of the value x1.e_2.c takes from the canvas size.
                    final float radius = x1.e_2.c($this$Canvas.d()) * 0.13F;
                    // offsets pack x into the high and y into the low 32 bits as float bits
                    final float centerX = Float.intBitsToFloat((int)($this$Canvas.d() >> 32)) * xFraction;
                    final float centerY = Float.intBitsToFloat((int)($this$Canvas.d() & 0xffffffffL)) * yFraction;
                    final long centerXBits = Float.floatToRawIntBits(centerX);
                    a2.d_2.B($this$Canvas, fill, radius, Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32, null, 120);
                    // The line runs from 55 to 90 percent of the width at 82 percent of the
                    // height, in ink derived with 0.16 and drawn with width 2.0.
                    final long lineColor = y1.s_2.b(0.16F, palette.ink);
                    final float startX = Float.intBitsToFloat((int)($this$Canvas.d() >> 32)) * 0.55F;
                    final float startY = Float.intBitsToFloat((int)($this$Canvas.d() & 0xffffffffL)) * 0.82F;
                    final long startXBits = Float.floatToRawIntBits(startX);
                    final long start = Float.floatToRawIntBits(startY) & 0xffffffffL | startXBits << 32;
                    final float endX = Float.intBitsToFloat((int)($this$Canvas.d() >> 32)) * 0.9F;
                    final float endY = Float.intBitsToFloat((int)($this$Canvas.d() & 0xffffffffL)) * 0.82F;
                    a2.d_2.x($this$Canvas, lineColor, start,
                            (long)Float.floatToRawIntBits(endX) << 32 | 0xffffffffL & Float.floatToRawIntBits(endY),
                            2.0F, 1, 480);
                    return Unit.INSTANCE;
                }
                case 17: {
                    // Draws a section icon: an outline, a horizontal accent bar, and, for the
                    // Notes filter only, a vertical bar that crosses it.
                    final CompanionPalette palette = (CompanionPalette)this.first;
                    final NoteListFilter section = (NoteListFilter)this.second;
                    final a2.d_2 $this$Canvas = (a2.d_2)p0;
                    // The outline is drawn first so that the accent bars paint over it.
                    a2.d_2.B($this$Canvas, palette.outline, 0.0F, 0L, new a2.h_2(2.0F, 0.0F, 0, 0, null, 30), 110);
                    // offsets pack x into the high and y into the low 32 bits as float bits
                    final long accent = palette.accent;
                    // The horizontal bar spans 28 to 72 percent of the width at half the height,
                    // with width 3.0.
                    final float startX = Float.intBitsToFloat((int)($this$Canvas.d() >> 32)) * 0.28F;
                    final float startY = Float.intBitsToFloat((int)($this$Canvas.d() & 0xffffffffL)) * 0.5F;
                    final long start = (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                    final float endX = Float.intBitsToFloat((int)($this$Canvas.d() >> 32)) * 0.72F;
                    final float endY = Float.intBitsToFloat((int)($this$Canvas.d() & 0xffffffffL)) * 0.5F;
                    a2.d_2.x($this$Canvas, accent, start,
                            (long)Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                            3.0F, 1, 480);
                    // Only Notes adds the vertical bar, spanning 28 to 72 percent of the height at
                    // half the width. The two bars then cross at the center. Other sections show a
                    // single bar.
                    if (section == NoteListFilter.Notes) {
                        final long verticalAccent = palette.accent;
                        final float topX = Float.intBitsToFloat((int)($this$Canvas.d() >> 32)) * 0.5F;
                        final float topY = Float.intBitsToFloat((int)($this$Canvas.d() & 0xffffffffL)) * 0.28F;
                        final long top = (long)Float.floatToRawIntBits(topX) << 32
                                | Float.floatToRawIntBits(topY) & 0xffffffffL;
                        final float bottomX = Float.intBitsToFloat((int)($this$Canvas.d() >> 32)) * 0.5F;
                        final float bottomY = Float.intBitsToFloat((int)($this$Canvas.d() & 0xffffffffL)) * 0.72F;
                        a2.d_2.x($this$Canvas, verticalAccent, top,
                                (long)Float.floatToRawIntBits(bottomX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL,
                                3.0F, 1, 480);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Binds a project to a two-argument action handler, so the caller only
                    // supplies the action.
                    final Function2 onAction = (Function2)this.first;
                    final CanvasProject project = (CanvasProject)this.second;
                    final ProjectAction action = (ProjectAction)p0;
                    onAction.invoke(project, action);
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Each message launches a separate coroutine in the captured scope, passing 3
                    // as the last argument to aa.z_2.u, so calls do not wait for one another.
                    final aa.w_2 scope = (aa.w_2)this.first;
                    final d6_2 handler = (d6_2)this.second;
                    final String message = (String)p0;
                    aa.z_2.u(scope, null, new androidx.lifecycle.i0_2(handler, message, null, 7), 3);
                    return Unit.INSTANCE;
                }
                case 14: {
                    // Turns each progress value into a new DownloadState for the same manifest and
                    // publishes it with k(null, next) on the view model's scopeHolder.
                    final app.canvas.UpdateViewModel store = (app.canvas.UpdateViewModel)this.first;
                    final UpdateManifest info = (UpdateManifest)this.second;
                    final Float progress = (Float)p0;
                    final da.h0_2 progressState = store.scopeHolder;
                    final DownloadState next = new DownloadState(info, progress);
                    progressState.k(null, next);
                    return Unit.INSTANCE;
                }
                case 13: {
                    // Returns a new c.h_2 with selector 2 over the state holder and target. Cases
                    // 9 and 5 build the same type with selectors 1 and 0.
                    final i1_2 state = (i1_2)this.first;
                    final x.i target = (x.i)this.second;
                    return new c.h_2(2, state, target);
                }
                case 12: {
                    final h0.q0_2 holder = (h0.q0_2)this.first;
                    final y1.o_2 color = (y1.o_2)this.second;
                    // scope.a() always runs first. The color fill follows only while holder.s or
                    // holder.t reads true.
                    final r2.h0_2 scope = (r2.h0_2)p0;
                    scope.a();
                    if ((Boolean)holder.s.getValue() || (Boolean)holder.t.getValue()) {
                        a2.d_2.m(scope, color, 0L, 0L, 0.0F, null, 126);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Forwards the new input only when it differs from the captured value by
                    // Intrinsics.areEqual, so repeated equal values trigger no callback.
                    final h3.u_2 current = (h3.u_2)this.first;
                    final Function1 onInputChanged = (Function1)this.second;
                    final h3.u_2 next = (h3.u_2)p0;
                    if (!Intrinsics.areEqual(current, next)) {
                        onInputChanged.invoke(next);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Builds a d0.w0_2 from the holder, the incoming value map and the captured
                    // request on each call.
                    final o1.f_2 holder = (o1.f_2)this.first;
                    final o1.d_2 request = (o1.d_2)this.second;
                    final Map values = (Map)p0;
                    return new d0.w0_2(holder, values, request);
                }
                case 9: {
                    // Calls i(key) on holder.h before returning the c.h_2 built with selector 1.
                    // The returned object is created only after that call returns.
                    final d0.w0_2 holder = (d0.w0_2)this.first;
                    final Object key = this.second;
                    holder.h.i(key);
                    return new c.h_2(1, holder, key);
                }
                case 8: {
                    // Calls b() on node.t and V(Unit) on listener.c, then nulls both fields. A
                    // second invocation finds nulls and does nothing beyond returning Unit.
                    final d0.d_2 node = (d0.d_2)this.first;
                    final d0.e_2 listener = (d0.e_2)this.second;
                    final Unit unit = Unit.INSTANCE;
                    final a3.f_2 job = node.t;
                    if (job != null) {
                        job.b();
                    }
                    node.t = null;
                    final aa.k1_2 deferred = listener.c;
                    if (deferred != null) {
                        deferred.V(unit);
                    }
                    listener.c = null;
                    return unit;
                }
                case 7: {
                    final c0.l_2 lineProvider = (c0.l_2)this.first;
                    final c0.k_2 measured = (c0.k_2)this.second;
                    // Measures one line. The span count comes from the span provider, and the
                    // constraints cover slots 0 through span from the line provider.
                    final int line = (Integer)p0;
                    final c0.r_2 spanProvider = lineProvider.e;
                    final int span = spanProvider.d(line);
                    return measured.q(line, lineProvider.a(0, span), 0, span, measured.d);
                }
                case 6: {
                    final c0.r_2 spanProvider = (c0.r_2)this.first;
                    final c0.l_2 lineProvider = (c0.l_2)this.second;
                    // Expands one line's configuration into (item index, constraints) pairs. Item
                    // indices rise by one per span, and the slot offset rises by each span's
                    // width.
                    final c0.q_2 configuration = spanProvider.a((Integer)p0);
                    int itemIndex = configuration.a;
                    final List spans = configuration.b;
                    final ArrayList result = new ArrayList<>(spans.size());
                    final int spanCount = spans.size();
                    int startSlot = 0;
                    // Example: a configuration starting at item 5 with spans [2, 1] yields (5,
                    // a(0, 2)) and then (6, a(2, 1)). An empty span list returns an empty list.
                    for (int i = 0; i < spanCount; i++) {
                        final int span = (int)((c0.b_2)spans.get(i)).a;
                        final Integer index = itemIndex;
                        final long constraints = lineProvider.a(startSlot, span);
                        result.add(new Pair(index, new o3.a_2(constraints)));
                        itemIndex++;
                        startSlot += span;
                    }
                    return result;
                }
                case 5: {
                    final d.b_2 holder = (d.b_2)this.first;
                    final c.j_2 callback = (c.j_2)this.second;
                    // When holder.a is set, the callback's b member is registered with it.
                    // Otherwise the code falls back to the owner branch.
                    final j6.i dispatcher = holder.a;
                    if (dispatcher != null) {
                        j6.i.c(dispatcher, callback.b);
                    }
                    else {
                        final b.g0_2 owner = holder.b;
                        // With neither holder.a nor holder.b set, registration cannot proceed and
                        // throws.
                        if (owner == null) {
                            throw new IllegalStateException("Unreachable");
                        }
                        final b.a0_2 onBackPressedCallback = callback.a;
                        final b.b0_2 handle = new b.b0_2(null, onBackPressedCallback);
                        final b.z_2 listener = new b.z_2(onBackPressedCallback, handle);
                        // The listener is added to the callback's own list before it is registered
                        // with the owner's dispatcher.
                        onBackPressedCallback.a.add(listener);
                        j6.i.c(owner.b().c, listener);
                    }
                    return new c.h_2(0, holder, callback);
                }
                case 4: {
                    // Removes the pending runnable from the dispatcher's handler queue, so it will
                    // not run if it has not started yet.
                    final ba.d_2 dispatcher = (ba.d_2)this.first;
                    final b.d_2 runnable = (b.d_2)this.second;
                    dispatcher.h.removeCallbacks(runnable);
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Records the shutdown cause and publishes the ShutDown state. Both happen
                    // while holding the recomposer's lock on c.
                    final l2_2 recomposer = (l2_2)this.first;
                    Throwable cause = (Throwable)this.second;
                    Throwable error = (Throwable)p0;
                    synchronized (recomposer.c) {
                        // A second error is passed to j6.f_2.c along with the cause only when both
                        // are present and the error is not a CancellationException. Cancellation
                        // is dropped.
                        if (cause != null && error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                j6.f_2.c(cause, error);
                            }
                        }
                        // The cause is stored and ShutDown published even when cause is null.
                        recomposer.e = cause;
                        final da.h0_2 stateFlow = recomposer.u;
                        stateFlow.k(null, g2_2.ShutDown);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // The value always goes to target.z. The optional observed set receives it
                    // only when that set is non-null.
                    final t_2 target = (t_2)this.first;
                    final o.g0_2 observed = (o.g0_2)this.second;
                    target.z(p0);
                    if (observed != null) {
                        observed.a(p0);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // For a key in the watched set, looks up what holder.b maps it to and passes
                    // each found ca.v_2 to holder.d. A key outside the set, or one with no
                    // mapping, does nothing.
                    final Set keys = (Set)this.second;
                    final h1_2 holder = (h1_2)this.first;
                    if (keys.contains(p0)) {
                        final o.f0_2 map = holder.b;
                        final o.g0_2 targets = holder.d;
                        final Object found = map.g(p0);
                        if (found != null) {
                            // A lookup result is either a single ca.v_2 or an o.g0_2 set of them.
                            // The set case walks its metadata words.
                            if (found instanceof o.g0_2) {
                                // walk the occupied slots of the scatter set, eight metadata bytes per word
                                final o.g0_2 set = (o.g0_2)found;
                                final Object[] elements = set.b;
                                final long[] metadata = set.a;
                                // The metadata array holds one trailing word beyond the slots, so
                                // the walk stops at length minus 2. An array shorter than 2 walks
                                // nothing.
                                final int lastWord = metadata.length - 2;
                                if (lastWord >= 0) {
                                    int wordIndex = 0;
                                    while (true) {
                                        long word = metadata[wordIndex];
                                        // Words that fail this mask test are skipped without
                                        // looking at their individual bytes.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // 8 slots are checked for every word before the last,
                                            // and 7 for the last one. Example: wordIndex 0 with
                                            // lastWord 2 gives ~(-2) >>> 31 = 0, so 8 slots.
                                            // wordIndex 2 gives ~0 >>> 31 = 1, so 7 slots.
                                            final int slotCount = 8 - (~(wordIndex - lastWord) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                // A metadata byte below 128 marks an occupied slot.
                                                // Its element sits at wordIndex * 8 + slot.
                                                if ((0xffL & word) < 128L) {
                                                    targets.a((ca.v_2)elements[(wordIndex << 3) + slot]);
                                                }
                                                // The shift moves the next slot's byte into the low
                                                // 8 bits.
                                                word >>= 8;
                                            }
                                            // A word with fewer than 8 slots is the last one, so
                                            // the walk ends there.
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (wordIndex == lastWord) {
                                            break;
                                        }
                                        wordIndex++;
                                    }
                                }
                            }
                            else {
                                targets.a((ca.v_2)found);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 0: {
                    // Appends an e1_2 pairing the argument with the captured handler to holder.c.
                    // Duplicates are not filtered here.
                    final h1_2 holder = (h1_2)this.first;
                    final ca.v_2 handler = (ca.v_2)this.second;
                    holder.c.add(new e1_2(p0, handler));
                    return Unit.INSTANCE;
                }
            }
        }
        catch (final Throwable thrown) {
            // rethrow always throws, so this throw statement never runs. It only gives the
            // compiler an exit from the catch.
            throw rethrow(thrown);
        }
    }

    /**
     * Feeds one frame of vector-pen input to the editor: begins the pen on pointer down, forwards
     * updates, and on failure releases the pen and records the error in the editor state.
     */
    private Object invoke$handleVectorPenInput(final Object p0) {
        // p0 is a frame value that every isNodeCurrent and renderFrame call in this method takes
        // together with the source node.
        final DocumentSession session = (DocumentSession)this.first;
        final da.h0_2 state = session.uiState;
        final ConnectionPool connectionPool = session.connectionPool;
        final SessionSnapshot touch = (SessionSnapshot)this.second;
        final j6.c_2 source = touch.source;
        final long longValue = (Long)p0;
        // set once the pen has been finished or cancelled, so a later failure still resets the state
        boolean closed = false;
        try {
            final PointerSample status = touch.stylusPressed;
            final PointerAction config = touch.stylusLatest;
            // If the source node is no longer current, the contact is dismissed and the frame ends
            // quietly, before any pen command is sent.
            if (!session.isNodeCurrent(source, longValue)) {
                session.dismissContact(source);
                return Unit.INSTANCE;
            }
            final Owner owner = (Owner)source.g;
            session.renderFrame(longValue, null);
            VectorPenDraft vectorPenDraft = session.activeCommand;
            // With no active draft, only a DOWN sample while no token is held may begin a pen. Any
            // other first sample throws and ends up in the catch below.
            if (vectorPenDraft == null) {
                if (config != PointerAction.DOWN || session.activeToken != 0L) {
                    throw new IllegalStateException("VECTOR_PEN_BEGIN_REQUIRED");
                }
                if (status == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Asks the session to map the pressed pixel into an origin, sending the owner's
                // CSS-to-physical ratio with it.
                final JSONObject vectorOrigin = new JSONObject().put("op", "vectorPenOrigin");
                final List list = ArraysKt.asList(new Double[] { status.x, status.y });
                final JSONObject put = vectorOrigin.put("pixel", new JSONArray(list));
                final double cssToPhysical = owner.cssToPhysical;
                final NativeInputOwner input = owner.input;
                final JSONObject put2 = put.put("cssToPhysical", cssToPhysical);
                final JSONObject queryVectorPen = session.queryVectorPen(longValue, source, put2);
                // Currentness is checked again because queryVectorPen ran in between. A change
                // here aborts through the catch instead of beginning on a stale node.
                if (!session.isNodeCurrent(source, longValue)) {
                    throw new IllegalStateException("VECTOR_PEN_OWNER_CHANGED");
                }
                final JSONObject put3 = new JSONObject().put("op", "beginVectorPen");
                final long revision = input.revision;
                final String page = input.page;
                // pageId and parentId both carry input.page, and the revision lets the command be
                // checked against the revision the input was captured at.
                final JSONObject put4 = put3.put("expectedRevision", revision).put("pageId", page).put("parentId", page);
                final List layers = ((EditorUiState)state.getValue()).layers;
                int layerIndex;
                // Counts the layers whose parent is session.pageId, so the new pen goes
                // after them. An empty list gives index 0.
                if (layers != null && layers.isEmpty()) {
                    layerIndex = 0;
                }
                else {
                    final Iterator iterator = layers.iterator();
                    layerIndex = 0;
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((LayerInfo)iterator.next()).parent, session.pageId) && ++layerIndex < 0) {
                            // Reached only if the count passes Integer.MAX_VALUE: bb.b_2.U() is
                            // called and then null is thrown.
                            bb.b_2.U();
                            throw null;
                        }
                    }
                }
                // The origin array and preview stroke width come from the origin query's "point"
                // and "previewStrokeWidth" fields. getJSONArray and getDouble throw if those are
                // missing.
                final JSONObject put5 = put4.put("index", layerIndex).put("nodeId", (String)source.h).put("origin", queryVectorPen.getJSONArray("point")).put("previewStrokeWidth", queryVectorPen.getDouble("previewStrokeWidth"));
                // The returned token is stored both in the session and in the new draft, so later
                // frames skip this begin block.
                final long newToken = session.activeToken = session.runCommand(put5).getLong("token");
                vectorPenDraft = new VectorPenDraft(source, newToken);
                session.activeCommand = vectorPenDraft;
                // Clearing lastImageKey before the second renderFrame call draws the frame again
                // now that the pen has begun.
                session.lastImageKey = null;
                session.renderFrame(longValue, null);
            }
            final long token = vectorPenDraft.token;
            // The draft must belong to this exact source object, compared by reference. A
            // different node throws instead of feeding input into another pen.
            if (vectorPenDraft.owner != source) {
                throw new IllegalStateException("VECTOR_PEN_OWNER_CHANGED");
            }
            if (!session.isNodeCurrent(source, longValue)) {
                session.dismissContact(source);
                return Unit.INSTANCE;
            }
            final JSONObject put6 = new JSONObject().put("op", "vectorPen").put("token", token);
            final JSONObject cssToPhysical2 = put6.put("cssToPhysical", owner.cssToPhysical);
            if (status != null) {
                final List pixel = ArraysKt.asList(new Double[] { status.x, status.y });
                // Pixel, shift and alt are sent only when a pressed sample exists. Without one,
                // the query has only op, token and cssToPhysical.
                cssToPhysical2.put("pixel", new JSONArray(pixel)).put("shift", status.shift).put("alt", status.alt);
            }
            final JSONObject payload;
            final int ordinal = config.ordinal();
            // Ordinal 3 sends no update, and ordinal 4 sends a finish carrying the touch's
            // activeTouch as closed. These depend on the PointerAction declaration order, so
            // reordering that enum changes which branch runs.
            if (ordinal == 3) {
                payload = null;
            }
            else if (ordinal == 4) {
                payload = new JSONObject().put("kind", "finish").put("closed", touch.activeTouch);
            }
            else {
                // Other actions are sent by lower-cased name, for example DOWN as "down".
                // Locale.ROOT keeps the casing independent of the device locale.
                final String lowerCase = config.name().toLowerCase(Locale.ROOT);
                cssToPhysical2.put("pointer", lowerCase);
                payload = session.queryVectorPen(longValue, source, cssToPhysical2).getJSONObject("input");
            }
            if (payload != null) {
                if (!session.isNodeCurrent(source, longValue)) {
                    throw new IllegalStateException("VECTOR_PEN_OWNER_CHANGED");
                }
                // The update carries sequence + 1, but the draft's counter advances only after
                // runCommand returns, so a thrown command leaves it unchanged.
                final JSONObject put7 = new JSONObject().put("op", "updateVectorPen").put("token", token).put("sequence", vectorPenDraft.sequence + 1L).put("input", payload);
                final JSONObject drainScheduled2 = session.runCommand(put7);
                vectorPenDraft.sequence += 1L;
                final String string = drainScheduled2.getJSONObject("vectorPen").getString("outcome");
                // "committed" ends the pen: the active token and command are cleared and the
                // connection pool's token for this source is released before the UI state is
                // rewritten.
                if (Intrinsics.areEqual(string, "committed")) {
                    closed = true;
                    session.activeToken = 0L;
                    session.activeCommand = null;
                    connectionPool.releaseToken(source);
                    while (true) {
                        final Object value = state.getValue();
                        final EditorUiState nativeEditorState = (EditorUiState)value;
                        final j6.c_2 vectorPen = nativeEditorState.vectorPen;
                        final long frameVersion = nativeEditorState.frameVersion;
                        final EditorUiState copy;
                        // When the state still points at this pen, the node's text and bb.b_2.B of
                        // it are written along with the frame bump. Otherwise only frameVersion
                        // rises by one.
                        if (vectorPen == source) {
                            final String text = (String)source.h;
                            copy = EditorUiState.copy(nativeEditorState, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, text, bb.b_2.B(text), null, null, 0.0, frameVersion + 1L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -36700161, 106495);
                        }
                        else {
                            copy = EditorUiState.copy(nativeEditorState, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, frameVersion + 1L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -33554433, 131071);
                        }
                        if (state.h(value, copy)) {
                            break;
                        }
                    }
                    // The save runs only for a committed pen. The cancelled branch below does not
                    // call it.
                    DocumentSession.finishSave(session, null, null, 7);
                    session.lastImageKey = null;
                    // Render failures after a commit go to onError instead of the outer catch, so
                    // the saved pen is not reported as a failed input.
                    try {
                        session.renderFrame(longValue, null);
                    }
                    catch (final Throwable renderFailure) {
                        session.onError(renderFailure);
                    }
                    return Unit.INSTANCE;
                }
                // Any outcome other than "committed" or "cancelled" keeps the pen open, redraws,
                // and continues to the preview step.
                if (!Intrinsics.areEqual(string, "cancelled")) {
                    session.lastImageKey = null;
                    session.renderFrame(longValue, null);
                }
                else {
                    closed = true;
                    session.activeToken = 0L;
                    session.activeCommand = null;
                    connectionPool.releaseToken(source);
                    while (true) {
                        final Object value = state.getValue();
                        EditorUiState nativeEditorState = (EditorUiState)value;
                        // Cancelling rewrites the state only when it still points at this pen.
                        // Otherwise the loop offers the unchanged value.
                        if (nativeEditorState.vectorPen == source) {
                            nativeEditorState = EditorUiState.copy(nativeEditorState, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, nativeEditorState.frameVersion + 1L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -33554433, 106495);
                        }
                        if (state.h(value, nativeEditorState)) {
                            break;
                        }
                    }
                    session.lastImageKey = null;
                    try {
                        session.renderFrame(longValue, null);
                    }
                    catch (final Throwable renderFailure) {
                        session.onError(renderFailure);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Checked once more before the preview query, since the update command ran in between.
            if (!session.isNodeCurrent(source, longValue)) {
                session.dismissContact(source);
                return Unit.INSTANCE;
            }
            // The pointer key added earlier is removed, so the reused request object asks for a
            // preview only.
            cssToPhysical2.remove("pointer");
            final VectorPenAdornment preview = ProjectUtils.parseVectorPen(session.queryVectorPen(longValue, source, cssToPhysical2));
            while (true) {
                final Object value = state.getValue();
                EditorUiState nativeEditorState = (EditorUiState)value;
                if (nativeEditorState.vectorPen == source) {
                    final long documentGeneration = nativeEditorState.documentGeneration;
                    final NativeInputOwner input = owner.input;
                    // The preview is stored only if the state's document generation, revision and
                    // page all still match the pen owner's input. On any mismatch the state is
                    // offered back unchanged and the preview is dropped.
                    if (documentGeneration == input.documentGeneration && nativeEditorState.revision == input.revision && nativeEditorState.page.equals(input.page)) {
                        nativeEditorState = EditorUiState.copy(nativeEditorState, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, nativeEditorState.frameVersion + 1L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, preview, null, null, -33554433, 114687);
                    }
                }
                if (state.h(value, nativeEditorState)) {
                    return Unit.INSTANCE;
                }
            }
        }
        catch (final Throwable failure) {
            // isCurrentToken is read before dismissContact runs, so its result reflects the token
            // as it was before this failure.
            final boolean released = connectionPool.isCurrentToken(source);
            session.dismissContact(source);
            // An error message from describeError is written into the state only if this source
            // held the current token or the pen had already been closed. Either way the failure is
            // swallowed and Unit returned.
            if (released || closed) {
                Object value;
                while (!state.h(value = state.getValue(),
                        EditorUiState.copy((EditorUiState)value, false, false, 0L, null, null, null, null, false, null, false, false, false,
                        false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null,
                        null, DocumentSession.describeError(failure), null, -1, 98303))) {}
            }
            return Unit.INSTANCE;
        }
    }

    /** Rethrows checked exceptions such as JSONException without wrapping them. */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
