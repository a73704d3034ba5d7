/*
 * Bundles several unrelated callbacks into one function object: a constructor stores up to four
 * captured values plus a selector, and invoke switches on that selector to decide how to read both
 * the captures and its single argument. The branches sum packed measured sizes, start a text
 * layout job, handle a pending install request, launch a project rename, register grid items, run
 * a selection or drag gesture against a document session, and drive animation, fling and scroll
 * frames. Each branch casts the captured fields to the types it expects, so a selector paired with
 * the wrong captures fails with ClassCastException. Branches share results with their creators
 * through Kotlin Ref holders and mutable value holders passed in at construction.
 */
package app.editor;

import android.content.Context;

import app.canvas.pen.GridItemsBuilder;
import app.canvas.pen.MutableValue;
import app.canvas.pen.StateHolder;
import app.canvas.pen.StateReader;

import app.suspend.MeasureResult;

import app.flow.StateStore;

import app.tasks.CanvasCommandLambda;
import app.task.TaskBinding;
import app.task.TaskContext;
import app.task.TaskResult;

import app.text.LayoutTransaction;
import app.text.LayoutCache;
import app.text.TextSession;
import app.text.TextArgs;
import app.text.LayoutEngine;

import app.canvas.CanvasPanelsKt;
import app.canvas.CanvasViewModel;
import app.canvas.CanvasProject;
import app.canvas.DocumentSession;
import app.canvas.EditorUiState;
import app.canvas.Endpoint;
import app.canvas.ListItemGetter;
import app.canvas.MultiActionLambda;
import app.canvas.NativeCameraSnapshot;
import app.canvas.Point;
import app.canvas.ProjectActionLambda;
import app.canvas.NativeCameraOwner;
import app.canvas.Resolution;
import app.canvas.CommitState;
import app.canvas.PressEvent;
import app.canvas.Tag;
import app.canvas.ToolMode;
import app.canvas.UpdateViewModel;
import app.canvas.GridItemRenderer;

import app.resource.ComponentFactory;
import app.coroutines.ScopeRef;
import app.coroutines.SpanProvider;
import app.work.compat.CanvasConfig;
import app.work.compat.WorkItem;

import app.collection.ObjectVector;
import app.composable.ComposableLambda;
import app.grid.IntervalList;
import app.layout.PackedSizes;
import c.ResultLauncher;
import app.screen.ScrollHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import app.anim.AnimationEntry;
import app.anim.EventHolder;
import app.anim.StateBinding;
import app.anim.Timeline;
import app.anim.ValueHolder;
import app.anim.ValueHelper;

import app.gesture.Orientation;
import app.gesture.ScaleFunction;
import app.gesture.ScrollMath;
import app.gesture.ScrollState;
import app.gesture.StorageHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

/**
 * Function object holding up to four captured values; {@code kind} selects the behaviour of {@code invoke}.
 */
public final class CapturedLambda implements p9.Function1 {
    /**
     * Read on every invoke call; values 0 to 8 pick a dedicated branch, and any other value falls
     * through to the scroll branch under default.
     */
    public final int kind;
    /**
     * The type of each capture depends on kind; for example kind 0 expects an optional result list
     * here, kind 2 a view model and kind 5 a canvas config.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the captures as given; nothing ties the selector to the value types, so a wrong
     * pairing surfaces only when invoke casts them.
     */
    public CapturedLambda(final Object a, final Object b, final Object c, final Object d, final int k) {
        this.kind = k; this.first = a; this.second = b; this.third = c; this.fourth = d;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.kind) {
            case 0: {
                // Sums one 32-bit half of each packed size, adds the total to the optional result
                // list, and advances a shared counter.
                final MeasureResult measured = (MeasureResult) p;
                int tiles = 0;
                final PackedSizes packed = measured.sizes;
                // A null sizes object counts as zero entries, so the loop is skipped and 0 is
                // recorded.
                final int total = packed != null ? packed.count() : 0;
                for (int i = 0; i < total; i++) {
                    final long size;
                    // A vertical orientation reads the low half of each packed value; any other
                    // orientation reads the high half.
                    if (((CanvasUiState) this.fourth).orientation == Orientation.Vertical) {
                        final PackedSizes sizes = measured.sizes;
                        // Masking keeps the low 32 bits as an unsigned value; for a packed value
                        // 0x0000000A00000014 this yields 0x14, which is 20.
                        size = (sizes != null ? sizes.get(i) : 0L) & 0xFFFFFFFFL;
                    } else {
                        final PackedSizes sizes = measured.sizes;
                        // The signed shift keeps the high 32 bits, so the same packed value
                        // 0x0000000A00000014 gives 10.
                        size = (sizes != null ? sizes.get(i) : 0L) >> 32;
                    }
                    // The int cast and the running int sum both wrap once a value or total exceeds
                    // Integer.MAX_VALUE.
                    tiles += (int) size;
                }
                final List list = (List) this.first;
                // With a null result list the sum is still computed but not stored anywhere.
                if (list != null) {
                    list.add(tiles);
                }
                final Ref.IntRef counter = (Ref.IntRef) this.third;
                // The counter stops rising once it equals the size of the second captured list, so
                // starting at or below that size it never passes it.
                if (counter.element != ((List) this.second).size()) {
                    counter.element++;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Starts a layout job only while the binding is still active; an inactive binding
                // just yields an empty TaskResult and leaves the cache untouched.
                final TaskBinding binding = (TaskBinding) this.first;
                final LayoutCache cache = (LayoutCache) this.second;
                if (binding.isActive()) {
                    final WorkItem work = binding.workItem;
                    final TaskContext foreground = binding.foregroundContext;
                    final TaskContext post = binding.postContext;
                    // The command receives this holder before any transaction exists; it stays
                    // empty until the transaction is assigned below, after engine.start has
                    // returned.
                    final Ref.ObjectRef action = new Ref.ObjectRef();
                    final CanvasCommandLambda command = new CanvasCommandLambda(work, foreground, action);
                    final LayoutEngine engine = cache.engine;
                    engine.start((TextSession) this.third, (TextArgs) this.fourth, command, post);
                    // The transaction wraps the same cache and engine the job was started on.
                    final LayoutTransaction transaction = new LayoutTransaction(cache, engine);
                    // Publishes the transaction as the cache's current one, then the action holder
                    // and the binding receive the same object, so all three refer to one
                    // transaction.
                    cache.current.set(transaction);
                    action.element = transaction;
                    binding.transaction = transaction;
                }
                return new TaskResult();
            }
            case 2: {
                final UpdateViewModel viewModel = (UpdateViewModel) this.first;
                final MutableValue pendingPath = (MutableValue) this.second;
                final MutableValue message = (MutableValue) this.third;
                final ResultLauncher launcher = (ResultLauncher) this.fourth;
                // The pending path is read and then cleared, so one request is handled once; a
                // later call sees null and does nothing.
                final String value = (String) pendingPath.getValue();
                pendingPath.setValue(null);
                // With install-from-unknown-sources permission granted the installer is launched
                // for the path; otherwise the message holder receives a fixed string and nothing
                // is launched.
                if (value != null && ((Context) viewModel.fileHelper.context).getPackageManager().canRequestPackageInstalls()) {
                    CanvasPanelsKt.launchInstaller(message, launcher, viewModel, value);
                } else if (value != null) {
                    message.setValue("\u4ecd\u672a\u5141\u8bb8\u5b89\u88c5\u672a\u77e5\u6765\u6e90\u5e94\u7528");
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Function3 launch = (Function3) this.first;
                final MutableValue dialog = (MutableValue) this.second;
                // The argument is the new name; the dialog holder is cleared before the rename
                // action is launched.
                final String name = (String) p;
                dialog.setValue(null);
                // Passes the launcher a project action with selector 0 built from the captured
                // view model, project and name, a null second argument and a fixed failure string.
                launch.invoke(new ProjectActionLambda((CanvasViewModel) this.third, (CanvasProject) this.fourth, name, null, 0),
                        null, "\u91cd\u547d\u540d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                return Unit.INSTANCE;
            }
            case 4: {
                final List items = (List) this.first;
                // Registers one interval covering every item of the captured list, wiring a key
                // builder, an item getter and a renderer over that same list.
                final LazyGridScope scope = (LazyGridScope) p;
                final MultiActionLambda keyLambda = new MultiActionLambda(2);
                // The interval count equals the list size at this moment; an empty list adds an
                // interval of size zero.
                final int size = items.size();
                final GridItemsBuilder builder = new GridItemsBuilder(3, keyLambda, items);
                final ListItemGetter getter = new ListItemGetter(0, items);
                // The renderer also receives the view model, a callback and a mutable value taken
                // from the remaining captures.
                final GridItemRenderer renderer = new GridItemRenderer(
                        items, (CanvasViewModel) this.second,
                        (Function1) this.third, (MutableValue) this.fourth);
                final ComposableLambda content = new ComposableLambda(-1117249557, renderer, true);
                final IntervalList intervals = scope.intervals;
                // Uses the scope's default span provider, so each item in this interval gets the
                // default span.
                final SpanProvider span = LazyGridScope.defaultSpan;
                intervals.add(size, new GridInterval(builder, span, getter, content));
                return Unit.INSTANCE;
            }
            case 5: {
                // Runs one step of a selection gesture for the revision passed as the argument;
                // each stage rechecks isLockCurrent so work for an outdated output or revision
                // stops before its result is applied.
                final CanvasConfig output = (CanvasConfig) this.first;
                // A null predicted resolution means the selection is resolved from the tag's
                // query; otherwise the predicted action chooses between marquee selection and
                // dragging.
                final Resolution predicted = (Resolution) output.resolution;
                final DocumentSession canvasSession = (DocumentSession) this.second;
                final Ref.BooleanRef touched = (Ref.BooleanRef) this.third;
                final Ref.ObjectRef run = (Ref.ObjectRef) this.fourth;
                final long revision = (Long) p;
                final ComponentFactory factory = (ComponentFactory) output.component;
                final Tag tag = (Tag) factory.tagInfo;
                // When the lock is not current on entry, nothing runs, including the catch and
                // finally blocks.
                final boolean lockCurrent = canvasSession.isLockCurrent(output, revision);
                final StateStore stateFlow = canvasSession.uiState;
                if (lockCurrent) {
                    try {
                        // Session flags are reset before rendering only when no resolution was
                        // predicted.
                        if (predicted == null) {
                            DocumentSession.resetSessionFlags(canvasSession, 1);
                        }
                        // Renders the frame for this revision first; the lock is checked again
                        // before any selection work.
                        canvasSession.renderFrame(revision, null);
                        if (canvasSession.isLockCurrent(output, revision)) {
                            if (predicted == null) {
                                // The resolved selection is applied, and the run holder receives
                                // it, only if the lock still holds after parsing.
                                final Resolution resolved = canvasSession.parseSelection(revision, factory,
                                        DocumentSession.selectionQuery(tag));
                                if (canvasSession.isLockCurrent(output, revision)) {
                                    touched.element = canvasSession.applySelectionResult(factory, resolved);
                                    run.element = resolved;
                                }
                            } else {
                                final Collection targets = predicted.transformIds;
                                final Endpoint endpoint = (Endpoint) output.endpoint;
                                // The endpoint is required on this path; a null one throws, which
                                // the catch block turns into an error state.
                                if (endpoint == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                final Point position = endpoint.pixel;
                                final double y = position.y;
                                final double x = position.x;
                                final NativeCameraOwner renderer = (NativeCameraOwner) factory.owner;
                                final PressEvent selectionTag = (PressEvent) tag;
                                final Point anchor = selectionTag.pixel;
                                final ToolMode target = predicted.action;
                                // Marquee selection: a dragged endpoint builds a rectangle query
                                // from anchor and current point, an undragged one builds a point
                                // query at the current point.
                                if (target == ToolMode.MARQUEE) {
                                    final JSONObject selectionInfo;
                                    if (endpoint.dragged) {
                                        // Per-axis min and max normalise the rectangle, so anchor
                                        // (10, 40) and point (30, 5) give min [10, 5] and max [30,
                                        // 40] whichever way the drag went.
                                        selectionInfo = new JSONObject().put("kind", "rect")
                                                .put("rect", new JSONObject()
                                                        .put("min", new JSONArray(Arrays.asList(
                                                                Math.min(anchor.x, x),
                                                                Math.min(anchor.y, y))))
                                                        .put("max", new JSONArray(Arrays.asList(
                                                                Math.max(anchor.x, x),
                                                                Math.max(anchor.y, y)))))
                                                .put("includePaths", false);
                                    } else {
                                        selectionInfo = new JSONObject().put("kind", "point")
                                                .put("pixel", new JSONArray(Arrays.asList(x, y)));
                                    }
                                    // Both query shapes share the deep flag and the combine
                                    // policy, sent as the lowercase enum name under the root
                                    // locale so it does not vary with the device language.
                                    selectionInfo.put("deep", false)
                                            .put("combine", selectionTag.policy.name().toLowerCase(Locale.ROOT));
                                    final Resolution resolved = canvasSession.parseSelection(revision, factory, selectionInfo);
                                    if (canvasSession.isLockCurrent(output, revision)) {
                                        touched.element = canvasSession.applySelectionResult(factory, resolved);
                                    }
                                } else if (target == ToolMode.DRAG && !targets.isEmpty()) {
                                    // Dragging runs only with at least one target id; the renderer
                                    // is asked for patches moving those ids from the anchor to the
                                    // current point, against this selection's snapshot and size.
                                    final JSONObject request = new JSONObject().put("op", "dragSelection")
                                            .put("ids", new JSONArray(targets))
                                            .put("from", new JSONArray(Arrays.asList(anchor.x, anchor.y)))
                                            .put("to", new JSONArray(Arrays.asList(x, y)));
                                    final NativeCameraSnapshot nativeRendererSnapshot =
                                            (NativeCameraSnapshot) factory.snapshot;
                                    final JSONObject artifact = canvasSession.queryRenderer(revision, request,
                                            renderer.width, renderer.height,
                                            nativeRendererSnapshot.json, nativeRendererSnapshot.generation);
                                    if (canvasSession.isLockCurrent(output, revision)) {
                                        // The reply must contain result.patches; a missing key
                                        // throws JSONException into the catch block.
                                        final JSONArray patches = artifact.getJSONObject("result")
                                                .getJSONArray("patches");
                                        // Open a preview transaction when none is active.
                                        if (canvasSession.activeToken == 0L) {
                                            final JSONObject begin = new JSONObject().put("op", "begin")
                                                    .put("expectedRevision", renderer.revision);
                                            // The returned token names the transaction for later
                                            // preview and commit commands, and the sequence
                                            // restarts at zero so the first preview sends 1.
                                            canvasSession.activeToken = canvasSession.runCommand(begin).getLong("token");
                                            canvasSession.previewSequence = 0L;
                                            canvasSession.activeSelection = factory;
                                        }
                                        // A transaction opened for a different selection cannot be
                                        // reused; the mismatch throws, and the catch block
                                        // discards and reports it.
                                        if (canvasSession.activeSelection != factory) {
                                            throw new IllegalStateException("SELECTION_GESTURE_CHANGED");
                                        }
                                        // The sequence is incremented before sending, so
                                        // successive previews carry 1, 2, 3 and so on.
                                        canvasSession.runCommand(new JSONObject().put("op", "preview")
                                                .put("token", canvasSession.activeToken)
                                                .put("sequence", ++canvasSession.previewSequence)
                                                .put("patches", patches));
                                        // If the lock was lost during the preview, the selection
                                        // is discarded instead of being committed.
                                        if (!canvasSession.isLockCurrent(output, revision)) {
                                            canvasSession.discardSelectionIfCurrent(factory);
                                        } else {
                                            boolean applied = true;
                                            // Only a finished gesture commits; an unfinished one
                                            // stays applied, so the frame version is still bumped
                                            // for the preview.
                                            if (endpoint.finished) {
                                                final AtomicReference commitState = (AtomicReference) factory.state;
                                                applied = false;
                                                Object seen;
                                                // Retries the ACTIVE to COMMITTING switch while the
                                                // state still reads ACTIVE; any other state skips
                                                // the commit and leads to a discard.
                                                do {
                                                    if (commitState.compareAndSet(CommitState.ACTIVE, CommitState.COMMITTING)) {
                                                        final JSONObject commit = new JSONObject().put("op", "commit")
                                                                .put("token", canvasSession.activeToken);
                                                        canvasSession.runCommand(commit);
                                                        // After the commit the token, sequence and owning
                                                        // selection are reset so the next gesture opens a
                                                        // fresh transaction.
                                                        canvasSession.activeToken = 0L;
                                                        canvasSession.previewSequence = 0L;
                                                        canvasSession.activeSelection = null;
                                                        DocumentSession.finishSave(canvasSession, null, null, 7);
                                                        factory.commit(canvasSession.revision);
                                                        applied = true;
                                                        break;
                                                    }
                                                    seen = commitState.get();
                                                } while (seen == CommitState.ACTIVE);
                                                if (!applied) {
                                                    canvasSession.discardSelectionIfCurrent(factory);
                                                }
                                            }
                                            if (applied) {
                                                Object expected;
                                                EditorUiState updated;
                                                // Compare-and-set loop: rebuilds the copy from the
                                                // latest state until no concurrent update
                                                // intervened, raising frameVersion by one, for
                                                // example from 41 to 42.
                                                do {
                                                    expected = stateFlow.getValue();
                                                    final EditorUiState current = (EditorUiState) expected;
                                                    updated = EditorUiState.copy(current, false, false, 0L,
                                                            null, null, null, null, false, null, false,
                                                            false, false, false, 0L, null, null, null,
                                                            null, null, null, null, null, 0.0,
                                                            current.frameVersion + 1L, null, false, null, null,
                                                            null, null, null, null, null, false,
                                                            null, null, null, null, null, null,
                                                            null, 0, null, null, null, null, null,
                                                            -33554433, 131071);
                                                } while (!stateFlow.compareAndSet(expected, updated));
                                                // Setting touched stops the finally block from
                                                // discarding the selection.
                                                touched.element = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable active) {
                        // Any failure discards the selection, then writes an error description
                        // into the UI state only when that state still names this factory as its
                        // selection input.
                        canvasSession.discardSelectionIfCurrent(factory);
                        Object expected;
                        boolean swapped;
                        do {
                            expected = stateFlow.getValue();
                            EditorUiState current = (EditorUiState) expected;
                            if (current.selectionInput == factory) {
                                current = EditorUiState.copy(current,
                                        false, false, 0L,
                                        null, null, null, null, false, null, false,
                                        false, false, false, 0L, null, null, null, null, null,
                                        null, null, null, 0.0, 0L, null, false,
                                        null, null, null, null, null, null, null, false, null,
                                        null, null, null, null, null,
                                        DocumentSession.describeError(active), 0, null, null,
                                        null, null, null, -1, 130047);
                            }
                            // When the state belongs to another input it is written back
                            // unchanged; the swap still fails if something changed meanwhile, so
                            // the loop reruns on contention.
                            swapped = stateFlow.compareAndSet(expected, current);
                        } while (!swapped);
                    } finally {
                        // Runs after success or failure; any path that did not set touched, such
                        // as a lost lock or a selection result reported as unchanged, ends with a
                        // discard.
                        if (!touched.element) canvasSession.discardSelectionIfCurrent(factory);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final StateBinding engine = (StateBinding) this.first;
                final ValueHolder binding = (ValueHolder) this.second;
                final Function1 action = (Function1) this.third;
                final Ref.BooleanRef changed = (Ref.BooleanRef) this.fourth;
                final EventHolder event = (EventHolder) p;
                // Syncs the animation state from the frame event before the value is coerced, so
                // the comparison below uses the current frame's value.
                ValueHelper.updateState(event, engine.animationState);
                final StateHolder state = event.value;
                final Object value = StateBinding.coerce(engine, state.getValue());
                // When coercion changed the value, both holders receive it, the running flag is
                // cleared, onCancel is invoked and the changed flag is set.
                if (!Objects.equals(value, state.getValue())) {
                    engine.animationState.valueState.setValue(value);
                    binding.valueState.setValue(value);
                    // The callback runs on both paths; in the changed case it runs after the new
                    // value is stored.
                    if (action != null) action.invoke(engine);
                    event.running.setValue(Boolean.FALSE);
                    event.onCancel.invoke();
                    changed.element = true;
                } else {
                    if (action != null) action.invoke(engine);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // The argument is the frame time; an override clock in the first holder replaces
                // it for elapsed time, while the start time is still taken from the frame time.
                final long currentTime = (Long) p;
                final StateReader nowNs = (StateReader) ((MutableValue) this.first).getValue();
                final long now = nowNs != null ? ((Number) nowNs.getValue()).longValue() : currentTime;
                final Timeline running = (Timeline) this.second;
                final Ref.FloatRef scale = (Ref.FloatRef) this.third;
                final ScopeRef scope = (ScopeRef) this.fourth;
                final ObjectVector animations = running.animations;
                // A fresh timeline, marked by a start of Long.MIN_VALUE, or a changed duration
                // scale restarts timing and flags every entry to take a new start offset.
                if (running.startTime == Long.MIN_VALUE
                        || scale.element != ValueHelper.durationScale(scope.getContext())) {
                    running.startTime = currentTime;
                    final Object[] physical = animations.content;
                    final int physicalSize = animations.size;
                    for (int i = 0; i < physicalSize; ++i) {
                        ((AnimationEntry) physical[i]).resetStart = true;
                    }
                    scale.element = ValueHelper.durationScale(scope.getContext());
                }
                final float speed = scale.element;
                // A duration scale of zero skips animating: every entry jumps straight to its
                // target value and is flagged to restart.
                if (speed == 0.0f) {
                    final Object[] physical2 = animations.content;
                    final int physicalSize2 = animations.size;
                    for (int j = 0; j < physicalSize2; ++j) {
                        final AnimationEntry spring = (AnimationEntry) physical2[j];
                        final Object target = spring.animation.targetValue;
                        spring.value.setValue(target);
                        spring.resetStart = true;
                    }
                } else {
                    // Elapsed time is divided by the scale, so 200 ms elapsed at scale 2.0 plays
                    // as 100 ms.
                    final long timeScale = (long) ((now - running.startTime) / speed);
                    final Object[] physical3 = animations.content;
                    final int physicalSize3 = animations.size;
                    boolean finished2 = true;
                    for (int k = 0; k < physicalSize3; ++k) {
                        final AnimationEntry spring2 = (AnimationEntry) physical3[k];
                        if (!spring2.finished) {
                            spring2.parent.pendingState.setValue(Boolean.FALSE);
                            // Entries flagged for restart take the current scaled time as their
                            // offset, so their play time begins at 0.
                            if (spring2.resetStart) {
                                spring2.resetStart = false;
                                spring2.startOffset = timeScale;
                            }
                            final long playTime = timeScale - spring2.startOffset;
                            final Object value = spring2.animation.valueAtTime(playTime);
                            spring2.value.setValue(value);
                            spring2.finished = spring2.animation.isFinishedAtTime(playTime);
                        }
                        // Entries that finished earlier are not sampled again; the timeline keeps
                        // running while any entry is unfinished.
                        if (!spring2.finished) finished2 = false;
                    }
                    running.isRunning.setValue(!finished2);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Ref.FloatRef previous = (Ref.FloatRef) this.first;
                final Ref.FloatRef velocity = (Ref.FloatRef) this.third;
                final EventHolder event = (EventHolder) p;
                // The delta is the change since the last recorded value; the scale function's
                // return value is compared against it.
                final float delta = ((Number) event.value.getValue()).floatValue() - previous.element;
                final float deltaLeft = ((ScaleFunction) this.second).consume(delta);
                // The new value and the velocity are recorded whether or not the animation is then
                // cancelled.
                previous.element = ((Number) event.value.getValue()).floatValue();
                velocity.element = ((Number) event.animation.convertFromVector.invoke(event.velocityVector)).floatValue();
                // For example a delta of 10 with 9.2 returned differs by 0.8, above 0.5, so the
                // animation is stopped and onCancel invoked.
                if (Math.abs(delta - deltaLeft) > 0.5f) {
                    event.running.setValue(Boolean.FALSE);
                    event.onCancel.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Ref.FloatRef previous = (Ref.FloatRef) this.first;
                final EventHolder event = (EventHolder) p;
                final StateHolder delta = event.value;
                final Function0 offset = event.onCancel;
                final StateHolder finish = event.running;
                // The delta is the change since the last applied position.
                final float rawDelta = ((Number) delta.getValue()).floatValue() - previous.element;
                // A negligible delta skips scrolling but still reaches the stop check below.
                if (!ScrollMath.isNegligible(rawDelta)) {
                    if (!ScrollMath.isNegligible(rawDelta
                            - ((StorageHolder) this.second).scrollBy((ScrollState) this.third, rawDelta))) {
                        finish.setValue(Boolean.FALSE);
                        offset.invoke();
                        return Unit.INSTANCE;
                    }
                    // The previous value advances by the full delta only after the scroll absorbed
                    // it.
                    previous.element += rawDelta;
                }
                // The fourth capture decides from the accumulated value whether to end the
                // animation early.
                if ((Boolean) ((ScrollHelper) this.fourth).invoke(previous.element)) {
                    finish.setValue(Boolean.FALSE);
                    offset.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind 0 instance: the result list goes to first, the list bounding the counter to
     * second, the counter to third and the orientation state to fourth, matching what that branch
     * casts.
     */
    public CapturedLambda(final ArrayList first, final Ref.IntRef third, final List second, final int unused,
            final CanvasUiState fourth) {
        this.kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }
}
