package app.canvas;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import buffers.SamplingBatch;
import callbacks.TaskCallback;
import app.resource.ComponentFactory;
import app.work.compat.CanvasConfig;
import app.tasks.ResultDispatcher;
import frames.FrameTicker;
import app.ui.ViewHelper;
import app.canvas.pen.SwitchInvoker;
import app.canvas.PendingRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.ArraysKt;

/**
 * 原生画布宿主：TextureView + 会话模型。
 */
public class WebViewHost extends TextureView implements TextureView.SurfaceTextureListener {
  /**
   * Session that owns document state, uiState, renderer and dispatcher; gesture outcomes in this
   * view are applied through it.
   */
  public final DocumentSession viewModel;
  /**
   * Redraw retry bookkeeping: enabled gates scheduling in handlePresentationOutcome, attempts
   * counts consecutive retries, and inFlight is cleared on each outcome and on suspend or surface
   * loss.
   */
  public final RetryState retryState = new RetryState();
  public final Handler mainHandler = Handler.createAsync(Looper.getMainLooper());
  /**
   * Sticky for one stroke: once the pointer strays past touchSlop from the DOWN point it stays
   * true until BEGIN or cancelGesture resets it.
   */
  public boolean movedBeyondSlop;
  public float lastX;
  public float lastY;
  /**
   * Tool copied from uiState at BEGIN; the move and end phases branch on this copy, so a tool
   * change during a stroke does not reroute that stroke.
   */
  public String tool = "pan";
  public double strokeWidth = 8.0;
  public String strokeColor = "#20242B";
  /**
   * True only when BEGIN saw the select tool with an existing selection; the drag then goes
   * through the gesture detector and selectionGesture instead of marquee actions.
   */
  public boolean inSelectMode;
  public boolean selectionAdjusted;
  /**
   * Handle returned by startSelectionGesture; updateSelectionDrag publishes only while the
   * selection gate's pending request still refers to this same object.
   */
  public ComponentFactory selectionGesture;
  /**
   * Platform touch slop in pixels; it is compared squared against the squared drag distance, so no
   * square root is needed.
   */
  public final double touchSlop;
  public final GestureDetector gestureDetector;
  public final ScaleGestureDetector scaleDetector;
  public HostExtension extension;

  /**
   * Wires the gesture detectors and the frame ticker, and registers this view as its own
   * SurfaceTexture listener so surface callbacks drive renderer attachment. Long press is
   * disabled, so a held finger never produces a long-press callback from the detector.
   */
  public WebViewHost(Context context, DocumentSession viewModel) {
    super(context);
    this.viewModel = viewModel;
    ViewConfiguration cfg = ViewConfiguration.get(context);
    this.touchSlop = cfg.getScaledTouchSlop();
    GestureDetector detector = new GestureDetector(context, new CanvasGestureListener(this, 1));
    detector.setIsLongpressEnabled(false);
    this.gestureDetector = detector;
    this.frameCallback = new FrameTicker(2, this);
    this.scaleDetector = new ScaleGestureDetector(context, new PinchZoomListener());
    setSurfaceTextureListener(this);
    setOpaque(true);
    setFocusableInTouchMode(true);
    setContentDescription("原生 Canvas 画布");
  }

  // M6 Ink 状态
  public StrokeSession inkContact;
  /**
   * Set at BEGIN from isInkTool; it decides whether ink samples go to inkContact through
   * dispatchInkEvent and whether cancelGesture aborts that contact.
   */
  public boolean inkInputActive;

  // M5 矢量钢笔状态
  public VectorStroke vectorStroke;

  // 可见性/生命周期
  public boolean suspended;   // 锁屏/隐藏时挂起执行器
  public final FrameTicker frameCallback;
  /**
   * Guards postFrame so at most one frame callback is queued at a time; it is cleared here when
   * callbacks are removed on suspend or surface loss.
   */
  public boolean frameScheduled;

  /**
   * Pointer id chosen by the touch state machine at BEGIN; -1 means no stroke is in progress,
   * which END and cancelGesture rely on.
   */
  public int activePointerId = -1;
  /**
   * Contact input created at BEGIN for shape tools and published as the session's active contact
   * input; END moves it to lastContactInput, and cancel discards it.
   */
  public DrawingInput activeTrack;
  /**
   * Navigation token from beginNavigation for pan, orbit or pinch; non-null means camera updates
   * are being sent.
   */
  public InkCodec activeStroke;
  /**
   * Last focus/span sample of a running pinch; null means no pinch navigation is active, and
   * onTouchEvent uses that to choose between starting and continuing one.
   */
  public Sample lastGesture;
  /**
   * Document key captured when an interaction starts; async actions posted during the stroke carry
   * it, and a null key skips those posts.
   */
  public ChangeToken currentDocKey;
  /**
   * Per-stream state for the decision logic in onTouchEvent: the down time, the active pointer,
   * and the rejected and multiTouch flags.
   */
  public final TouchState touchState = new TouchState(0);
  /**
   * payload holds a PendingState for a pinch that could not start navigation at once: first is the
   * CanvasConfig captured at handoff, value the down time, second the start sample, third the
   * latest sample, and flag whether it should commit.
   */
  public final ViewHelper pendingGesture = new ViewHelper(12, false);
  public long viewportEpoch;
  /**
   * Sample buffer for the batch ink path; replaced with a fresh batch at BEGIN and on cancel, so
   * samples never carry over between strokes.
   */
  public SamplingBatch samplingBatch = new SamplingBatch(4, (byte) 0);
  /**
   * Surface id this view registered with the session; comparing it with viewModel.activeSurfaceId
   * tells whether this view's surface is still the current one.
   */
  public long surfaceId;
  public boolean strokeActive;

  /**
   * Publishes the current drag point of an in-progress selection gesture into the session's
   * selection gate, with whether the pointer has moved and whether this is the final (up) point.
   */
  public final void updateSelectionDrag(float x, float y, boolean up) {
    // dx/dy 相对于 DOWN，阈值判定不受 pendingGesture 状态影响
    double px = x;
    double py = y;
    double dx = px - ((Number) lastPoint.f).doubleValue();
    double dy = py - ((Number) lastPoint.g).doubleValue();
    // Example with touchSlop 8: dx 5 and dy 6 give 61, not above 64, so no move is seen; dx 6 and
    // dy 6 give 72, which latches moved.
    boolean moved = movedBeyondSlop || dx * dx + dy * dy > touchSlop * touchSlop;
    movedBeyondSlop = moved;
    ComponentFactory gesture = selectionGesture;
    // The slop test above runs before this return, so movedBeyondSlop stays current even when no
    // selection gesture exists.
    if (gesture == null) return;
    PendingRequest selectionGate = viewModel.selectionGate;
    Point point = new Point(px, py);
    boolean combineRequested = up;
    // Checks and write happen under the gate's lock, so the request cannot be committed or
    // replaced between validation and publish.
    synchronized (selectionGate) {
      CanvasConfig request = (CanvasConfig) selectionGate.first;
      if (request == null) return;
      if (request.component != gesture || !gesture.isActive()) return;
      // Once a request has been committed by an up, later drags are dropped; NaN or infinite
      // coordinates also drop the update.
      if (request.committed || !(gesture.tagInfo instanceof PressEvent)) return;
      if (!Double.isFinite(px) || !Double.isFinite(py)) return;
      // dragged is carried over from the previous endpoint, so a gesture that moved once stays
      // marked moved even if the pointer comes back inside the slop.
      boolean endpointCombine = request.endpoint != null && ((Endpoint) request.endpoint).dragged;
      boolean initialMoved = moved || endpointCombine;
      request.endpoint = new Endpoint(point, initialMoved, combineRequested);
      request.committed = up;
      selectionGate.publish(request);
    }
    // Runs outside the lock and only when an endpoint was published; every early return above
    // skips it.
    viewModel.notifySelectionChanged();
  }

  /**
   * Sends the detector's current focus and span to the running navigation; commit true finishes
   * it, while false only forwards an intermediate update, which is how onTouchEvent continues a
   * pinch. Nothing happens without an active navigation or when the sample is invalid for touch.
   */
  public final void endScaleGesture(boolean commit) {
    InkCodec active = activeStroke;
    if (active == null) return;
    double focusX = scaleDetector.getFocusX();
    double focusY = scaleDetector.getFocusY();
    double span = scaleDetector.getCurrentSpan();
    Sample sample = new Sample(focusX, focusY, span);
    // An invalid sample leaves lastGesture at its previous value.
    if (!sample.isValid(InteractionMode.TOUCH)) return;
    lastGesture = sample;
    viewModel.updateNavigation(active, focusX, focusY, span, commit);
  }

  /**
   * normalizeMetaState folds the left and right modifier bits into the generic ALT and SHIFT
   * flags, so either key counts.
   */
  public static boolean isAltDown(MotionEvent event) {
    return (KeyEvent.normalizeMetaState(event.getMetaState()) & KeyEvent.META_ALT_ON) != 0;
  }

  public static boolean isShiftDown(MotionEvent event) {
    return (KeyEvent.normalizeMetaState(event.getMetaState()) & KeyEvent.META_SHIFT_ON) != 0;
  }

  /**
   * Tears down in-progress interaction: parked pinch, selection gesture, vector stroke, navigation
   * and the active contact. notify false leaves touchState alone; onTouchEvent needs that because
   * its state machine has already recorded the current event before calling this.
   */
  public final void cancelGesture(boolean notify) {
    pendingGesture.payload = null;
    DocumentSession.cancelPendingWork(viewModel);
    vectorStroke = null;
    ComponentFactory gesture = selectionGesture;
    if (gesture != null) viewModel.releaseSelectionGesture(gesture);
    selectionGesture = null;
    inSelectMode = false;
    movedBeyondSlop = false;
    selectionAdjusted = false;
    // 重置手势检测器状态，避免下一次手势残留
    {
      // A synthetic ACTION_CANCEL clears GestureDetector's internal tracking; it is recycled in
      // finally, so an exception in the listener does not leak the event.
      long uptime = SystemClock.uptimeMillis();
      MotionEvent cancel = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0, 0, 0);
      try { gestureDetector.onTouchEvent(cancel); } finally { cancel.recycle(); }
    }
    activeStroke = null;
    lastGesture = null;
    viewModel.resetInteraction(true);
    // Only a stroke that reached BEGIN has a pointer id; its ink contact is aborted or its track
    // discarded. With no track and a tool other than vectorpen, a SwitchInvoker command is run
    // with the captured document key instead.
    if (activePointerId != -1) {
      if (inkInputActive) {
        StrokeSession ink = inkContact;
        if (ink != null) viewModel.abortInkContact(ink);
      } else if (!"vectorpen".equals(tool)) {
        DrawingInput track = activeTrack;
        if (track != null) viewModel.discardContactInput(track);
        else viewModel.runCommand(new SwitchInvoker(21, currentDocKey, viewModel), false);
      }
    }
    // Cleared only after the session calls above, which still needed inkContact, activeTrack and
    // currentDocKey.
    inkContact = null;
    inkInputActive = false;
    activePointerId = -1;
    currentDocKey = null;
    activeTrack = null;
    strokeActive = false;
    samplingBatch = new SamplingBatch(4, (byte) 0);
    if (notify) touchState.reset();
  }

  /**
   * true cancels pending work, the gesture, the queued frame and the retries, and postFrame then
   * refuses frames until resumed; false only restarts drawing through requestRedraw.
   */
  public final void setSuspended(boolean value) {
    suspended = value;
    if (value) {
      DocumentSession.cancelPendingWork(viewModel);
      viewportEpoch++;
      cancelGesture(true);
      Choreographer.getInstance().removeFrameCallback(frameCallback);
      frameScheduled = false;
      RetryState state = retryState;
      state.enabled = false;
      state.inFlight = false;
      state.attempts = 0;
      return;
    }
    requestRedraw();
  }

  /**
   * Re-arms retries from zero and asks for an immediate frame; postFrame still drops the request
   * while suspended, unavailable or already scheduled.
   */
  public final void requestRedraw() {
    retryState.enabled = true;
    retryState.attempts = 0;
    postFrame(0L);
  }

  /**
   * Tries to turn the parked pinch in pendingGesture into real navigation. Busy keeps it parked
   * for a later call (handlePresentationOutcome calls this on each result), Immediate drops it and
   * resets touch state, and Started adopts the token and replays the latest sample.
   */
  public final void refreshPendingGesture() {
    Busy none = Busy.INSTANCE;
    PendingState g = (PendingState) pendingGesture.payload;
    if (g == null) return;

    // A hidden, detached, disabled or unfocused view cannot continue the pinch, so it is dropped;
    // the identity check avoids clearing a newer payload.
    if (suspended || !isAvailable() || !isEnabled() || !hasWindowFocus()) {
      if (pendingGesture.payload == g) {
        pendingGesture.payload = null;
        touchState.reset();
        activeStroke = null;
        lastGesture = null;
        currentDocKey = null;
      }
      return;
    }

    CanvasConfig config = (CanvasConfig) g.first;
    Sample start = (Sample) g.second;
    Immediate rejected = Immediate.INSTANCE;
    EditorUiState value = (EditorUiState) viewModel.uiState.getValue();
    a9.o_2 size = (a9.o_2) viewModel.viewportSize.get();
    // Fingerprint of document generation, revision, page, surface and viewport values, compared
    // with the one captured at handoff; any difference rejects the pinch.
    NativeCameraOwner params = new NativeCameraOwner(value.documentGeneration, value.revision, value.page, viewModel.activeSurfaceId,
        ((Number) size.h).longValue(), ((Number) size.f).intValue(), ((Number) size.g).intValue());
    // 仅当画布状态、视口与相机均与挂起时一致才开始导航
    Object started;
    if (!viewModel.disposed.get() && value.ready && value.documentReady && !value.authoring && value.textDraft == null
        && value.renderError == null) {
      NativeCameraSnapshot camera = viewModel.beginCameraGesture.snapshot();
      String currentTool = value.tool;
      // The camera snapshot is compared by reference, so only the very snapshot object captured at
      // handoff matches; the tool must also be unchanged.
      if (value.vectorPen == null && ((NativeCameraOwner) config.params).equals(params)
          && (NativeCameraSnapshot) config.camera == camera && ((String) config.tool).equals(currentTool)) {
        // A busy session means wait, not reject; the payload stays for the next call.
        if (viewModel.isBusy()) {
          started = none;
        } else {
          InkCodec stroke = viewModel.beginNavigation(InteractionMode.TOUCH, start.x, start.y, start.span);
          started = stroke != null ? new Started(stroke) : rejected;
        }
      } else {
        started = rejected;
      }
    } else {
      started = rejected;
    }

    if (started.equals(none)) return;
    if (started.equals(rejected)) {
      if (pendingGesture.payload == g) {
        pendingGesture.payload = null;
        touchState.reset();
        activeStroke = null;
        lastGesture = null;
        currentDocKey = null;
      }
      return;
    }
    if (!(started instanceof Started)) throw new a9.e_2(0);
    // If the payload is no longer g, the started token is not adopted here.
    if (pendingGesture.payload != g) return;
    pendingGesture.payload = null;
    Started begun = (Started) started;
    activeStroke = begun.token;
    // The latest sample rather than the start sample is applied, so the camera catches up with the
    // current finger positions; with flag set the navigation is committed and then cleared at
    // once.
    lastGesture = (Sample) g.third;
    currentDocKey = viewModel.currentDocKey();
    Sample latest = (Sample) g.third;
    viewModel.updateNavigation(begun.token, latest.x, latest.y, latest.span, g.flag);
    if (g.flag) {
      activeStroke = null;
      lastGesture = null;
    }
  }

  /**
   * Stores the detector's current pinch sample in the parked gesture and retries starting it.
   * startTouchKey must equal the down time saved at handoff; a mismatch, a gesture already
   * committing or an invalid sample drops the update, and on commit also drops the parked gesture.
   */
  public final void updatePinchGesture(long startTouchKey, boolean commit) {
    Sample sample = new Sample(
        (double) scaleDetector.getFocusX(),
        (double) scaleDetector.getFocusY(),
        (double) scaleDetector.getCurrentSpan());
    PendingState g = (PendingState) pendingGesture.payload;
    if (g == null || g.value != startTouchKey || g.flag || !sample.isValid(InteractionMode.TOUCH)) {
      if (commit && pendingGesture.payload != null) {
        Object current = pendingGesture.payload;
        if (pendingGesture.payload == current) {
          pendingGesture.payload = null;
          touchState.reset();
          activeStroke = null;
          lastGesture = null;
          currentDocKey = null;
        }
      }
      return;
    }
    // third always holds the newest sample, while second keeps the start point for
    // beginNavigation.
    g.third = sample;
    g.flag = commit;
    refreshPendingGesture();
  }

  /**
   * DOWN position of the current stroke, written at BEGIN; its f and g are read back as x and y
   * for the slop test, shapes, text and marquee start points.
   */
  public a9.i lastPoint = new a9.i(0.0F, 0.0F);

  @Override
  public final boolean onHoverEvent(MotionEvent event) {
    // Hover matters only for the vector pen: the hover point with the Shift and Alt states goes to
    // connectionPool, and a true result refreshes the preview.
    if (((EditorUiState) viewModel.uiState.getValue()).tool.equals("vectorpen")) {
      int action = event.getActionMasked();
      if (action == MotionEvent.ACTION_HOVER_MOVE) {
        try {
          boolean shift = isShiftDown(event);
          boolean alt = isAltDown(event);
          PointerSample sample = new PointerSample((double) event.getX(), (double) event.getY(), shift, alt);
          if (viewModel.connectionPool.hover(sample)) {
            viewModel.refreshVectorPreview();
          }
        } catch (Throwable t) {
          // A failure in hover handling cancels pending work and writes the error text into
          // uiState, re-reading uiState each time until h returns true for the copy.
          DocumentSession.cancelPendingWork(viewModel);
          da.h0_2 presenter = viewModel.uiState;
          while (true) {
            Object current = presenter.getValue();
            EditorUiState next = EditorUiState.copy((EditorUiState) current, false, false, 0L, null, null,
                null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null,
                0.0, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null,
                null, null, 0, null, null, null, DocumentSession.describeError(t), null, -1, 98303);
            if (presenter.h(current, next)) break;
          }
        }
        // The hover event is consumed even after an error, so it does not fall through to super.
        return true;
      }
    }
    return super.onHoverEvent(event);
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    EditorUiState s = (EditorUiState) viewModel.uiState.getValue();
    // Keys act only while a text draft is open: Enter commits with the Shift state passed along,
    // Escape cancels pending work, and all other keys go to super.
    if (s.textDraft != null) {
      if (keyCode == KeyEvent.KEYCODE_ENTER) {
        boolean shift = event.isShiftPressed();
        viewModel.commitTextEdit(shift);
        return true;
      }
      if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
        DocumentSession.cancelPendingWork(viewModel);
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Central touch handler. It first classifies the event and decides a stroke phase against
   * touchState, then applies the decision's cancel and reset effects and runs the pinch logic,
   * then dispatches begin, move or end to the current tool, and finally asks for a redraw.
   */
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // A disabled view consumes no touch events.
    if (!isEnabled()) return false;

    int action = event.getActionMasked();
    TouchAction eventKind = switch (action) {
      case MotionEvent.ACTION_DOWN -> TouchAction.DOWN;
      case MotionEvent.ACTION_POINTER_DOWN -> TouchAction.POINTER_DOWN;
      case MotionEvent.ACTION_MOVE -> TouchAction.MOVE;
      case MotionEvent.ACTION_UP -> TouchAction.UP;
      case MotionEvent.ACTION_POINTER_UP -> TouchAction.POINTER_UP;
      case MotionEvent.ACTION_CANCEL -> TouchAction.CANCEL;
      default -> TouchAction.OTHER;
    };

    TouchState touch = touchState;
    // Events of one touch stream share this down time; the state machine uses it to ignore events
    // from an older stream.
    long eventTime = event.getDownTime();
    int actionIndex = event.getActionIndex();
    int pointerId = event.getPointerId(actionIndex);
    // One Pointer record per pointer index, with finger, stylus and eraser mapped to their
    // ToolType and any other tool type treated as MOUSE.
    v9.c_2 indices = v9.f_2.k(0, event.getPointerCount());
    ArrayList<Pointer> pointers = new ArrayList<>(b9.o_2.Y(indices));
    v9.d_2 iterator = (v9.d_2) indices.iterator();
    while (iterator.h) {
      int i = iterator.nextInt();
      int pId = event.getPointerId(i);
      int mt = event.getToolType(i);
      ToolType toolKind = switch (mt) {
        case MotionEvent.TOOL_TYPE_FINGER -> ToolType.TOUCH;
        case MotionEvent.TOOL_TYPE_STYLUS -> ToolType.PEN;
        case MotionEvent.TOOL_TYPE_ERASER -> ToolType.ERASER;
        default -> ToolType.MOUSE;
      };
      pointers.add(new Pointer(pId, toolKind));
    }
    // FLAG_CANCELED exists only from API 33, so on older releases canceled stays false.
    boolean canceled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        && (event.getFlags() & MotionEvent.FLAG_CANCELED) != 0;

    // 触控状态机：决定本事件的笔画阶段以及是否需要取消/重启手势
    Decision decision;
    decide: {
      if (eventKind == TouchAction.DOWN) {
        Long lastDown = (Long) touch.downTime;
        // A DOWN with a down time older than the recorded one is stale and ignored; an equal or
        // newer one starts a new stream and resets touchState.
        if (lastDown == null || eventTime >= lastDown.longValue()) {
          boolean hadActive = touch.activePointer != null;
          touch.reset();
          touch.downTime = eventTime;
          // 仅在按下指针的记录唯一时接受
          Pointer match = null;
          boolean found = false;
          // Example: two records with id 0 leave match null and reject the stream; a single record
          // with id 0 matches.
          for (Pointer record : pointers) {
            if (record.pointerId != pointerId) continue;
            if (found) {
              match = null;
              break;
            }
            match = record;
            found = true;
          }
          ToolType matchTool;
          // Eraser contacts and canceled DOWNs never start a stroke; the stream is marked
          // rejected, so its later events yield no phase until the next DOWN.
          if (match != null && (matchTool = match.tool) != ToolType.ERASER && !canceled) {
            touch.activePointer = match;
            decision = new Decision(DragPhase.BEGIN, match.pointerId, hadActive, matchTool == ToolType.TOUCH, true);
          } else {
            touch.rejected = true;
            decision = new Decision(null, 0, hadActive, false, 11);
          }
        } else {
          decision = new Decision(null, 0, false, false, 31);
        }
      } else {
        Long lastDown = (Long) touch.downTime;
        // Non-DOWN events count only if they carry the down time of the current stream; others
        // yield no phase.
        if (lastDown != null && eventTime == lastDown.longValue()) {
          // CANCEL ends the stream, and hadActive tells the caller whether a stroke needs
          // cancelling.
          if (eventKind == TouchAction.CANCEL) {
            boolean hadActive = touch.activePointer != null;
            touch.reset();
            decision = new Decision(null, 0, hadActive, false, 11);
          } else if (touch.rejected) {
            if (eventKind == TouchAction.UP) touch.reset();
            decision = new Decision(null, 0, false, false, 31);
          } else {
            Pointer active = (Pointer) touch.activePointer;
            if (active != null) {
              int activeId = active.pointerId;
              ToolType activeTool = active.tool;
              Pointer current = null;
              boolean found = false;
              for (Pointer record : pointers) {
                if (record.pointerId != activeId) continue;
                if (found) {
                  current = null;
                  break;
                }
                current = record;
                found = true;
              }
              // The active pointer must still appear exactly once with an equal record, otherwise
              // the stream is rejected.
              if (Objects.equals(current, active)) {
                // An eraser anywhere in the event rejects the whole stream.
                for (Pointer record : pointers) {
                  if (record.tool == ToolType.ERASER) {
                    decision = touch.reject();
                    break decide;
                  }
                }
                // For finger or mouse strokes a stylus joining rejects the stream; a pen stroke
                // ignores extra pointers.
                if (activeTool != ToolType.PEN) {
                  for (Pointer record : pointers) {
                    if (record.tool == ToolType.PEN) {
                      decision = touch.reject();
                      break decide;
                    }
                  }
                }
                // lifted means the active pointer is going away: the final UP, or a POINTER_UP of
                // the active id.
                boolean lifted = eventKind == TouchAction.UP
                    || (eventKind == TouchAction.POINTER_UP && pointerId == activeId);
                // A final UP reported for another pointer, or a canceled lift, goes through
                // touch.reject() instead of ending the stroke.
                if (lifted && (canceled || pointerId != activeId)) {
                  decision = touch.reject();
                } else if (activeTool == ToolType.PEN) {
                  // A pen lift ends the stroke and marks the stream rejected, so any remaining
                  // fingers cannot start anything before a new DOWN.
                  if (lifted) {
                    touch.activePointer = null;
                    touch.rejected = true;
                    decision = new Decision(DragPhase.END, active.pointerId, false, false, 28);
                  } else if (eventKind == TouchAction.MOVE) {
                    decision = new Decision(DragPhase.MOVE, active.pointerId, false, false, 28);
                  } else {
                    decision = new Decision(null, 0, false, false, 31);
                  }
                } else if (pointers.size() > 1) {
                  touch.activePointer = null;
                  touch.multiTouch = true;
                  boolean allTouch = true;
                  for (Pointer record : pointers) {
                    if (record.tool != ToolType.TOUCH) {
                      allTouch = false;
                      break;
                    }
                  }
                  decision = new Decision(null, 0, true, allTouch, 19);
                } else if (lifted) {
                  touch.reset();
                  decision = new Decision(DragPhase.END, active.pointerId, false, activeTool == ToolType.TOUCH, 20);
                } else if (eventKind == TouchAction.MOVE) {
                  decision = new Decision(DragPhase.MOVE, active.pointerId, false, activeTool == ToolType.TOUCH, 20);
                } else {
                  decision = new Decision(null, 0, false, false, 31);
                }
              } else {
                decision = touch.reject();
              }
            } else if (touch.multiTouch) {
              for (Pointer record : pointers) {
                if (record.tool != ToolType.TOUCH) {
                  decision = touch.reject();
                  break decide;
                }
              }
              if (eventKind == TouchAction.UP) touch.reset();
              decision = new Decision(null, 0, false, true, 23);
            } else {
              decision = new Decision(null, 0, false, false, 31);
            }
          }
        } else {
          decision = new Decision(null, 0, false, false, 31);
        }
      }
    }

    // A DOWN whose decision resets scale also drops any pinch parked from the previous stream.
    ViewHelper pending = pendingGesture;
    if (eventKind == TouchAction.DOWN && decision.resetScale) {
      pending.payload = null;
    }
    // Captured before cancelGesture, which clears inkContact and inkInputActive; the retiring ink
    // contact is needed below to hand the pinch off.
    StrokeSession pendingRetire = decision.cancelPrevious && decision.scale && inkInputActive ? inkContact : null;

    // false here because touchState already reflects this event and must not be reset.
    if (decision.cancelPrevious) cancelGesture(false);

    // A copy of the event set to ACTION_CANCEL clears ScaleGestureDetector's state; the vector pen
    // keeps its interaction state.
    if (decision.resetScale) {
      activeStroke = null;
      lastGesture = null;
      if (!((EditorUiState) viewModel.uiState.getValue()).tool.equals("vectorpen")) {
        viewModel.resetInteraction(false);
      }
      MotionEvent cancel = MotionEvent.obtain(event);
      cancel.setAction(MotionEvent.ACTION_CANCEL);
      scaleDetector.onTouchEvent(cancel);
      cancel.recycle();
    }

    if (decision.scale) {
      // A canceled event while scaling abandons the whole gesture.
      if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && (event.getFlags() & MotionEvent.FLAG_CANCELED) != 0) {
        cancelGesture(true);
        return true;
      }

      // On POINTER_UP the detector drops the lifting pointer, so a MOVE copy is fed first to read
      // focus and span with all pointers still down, and the pinch is committed from that.
      if (action == MotionEvent.ACTION_POINTER_UP && (lastGesture != null || pendingGesture.payload != null)) {
        MotionEvent prefed = MotionEvent.obtain(event);
        try {
          prefed.setAction(MotionEvent.ACTION_MOVE);
          scaleDetector.onTouchEvent(prefed);
          if (pendingGesture.payload != null) {
            updatePinchGesture(event.getDownTime(), true);
          } else {
            endScaleGesture(true);
          }
        } finally {
          prefed.recycle();
        }
        activeStroke = null;
        lastGesture = null;
      }
      // The real event is forwarded afterwards in every case so the detector keeps tracking
      // pointer changes.
      scaleDetector.onTouchEvent(event);

      // 响应 POINTER_DOWN 和捏合手势过程中的 MOVE
      if (event.getPointerCount() >= 2
          && ArraysKt.asList(new Integer[]{MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_MOVE}).contains(event.getActionMasked())) {
        // A parked pinch is only updated here; refreshPendingGesture is what starts it.
        if (pendingGesture.payload != null) {
          updatePinchGesture(event.getDownTime(), false);
        } else if (lastGesture == null) {
          double focusX = scaleDetector.getFocusX();
          double focusY = scaleDetector.getFocusY();
          double span = scaleDetector.getCurrentSpan();
          Sample sample = new Sample(focusX, focusY, span);
          if (pendingRetire != null) {
            // 墨迹接触结束后，仅在画布状态与其一致时转为挂起的捏合手势
            CanvasConfig handoff;
            // The handoff needs a claimed ink contact, a valid sample, a ready document with no
            // draft, error or vector pen, a viewport wider and taller than zero, and an ink
            // contact whose owner token, surface, size and camera all match the current ones;
            // otherwise the gesture is cancelled.
            if (pendingRetire.claimed.get() && sample.isValid(InteractionMode.TOUCH)) {
              EditorUiState s = (EditorUiState) viewModel.uiState.getValue();
              a9.o_2 bounds = (a9.o_2) viewModel.viewportSize.get();
              NativeCameraSnapshot camera = viewModel.beginCameraGesture.snapshot();
              if (!viewModel.disposed.get() && s.ready && s.documentReady && !s.authoring && s.textDraft == null && s.renderError == null
                  && s.vectorPen == null && ((Number) bounds.f).intValue() > 0
                  && ((Number) bounds.g).intValue() > 0) {
                ChangeToken token = new ChangeToken(s.documentGeneration, s.revision, s.page);
                InkContactView style = pendingRetire.store.contact;
                if (pendingRetire.host.owner.equals(token) && style.surfaceEpoch == viewModel.activeSurfaceId
                    && style.width == ((Number) bounds.f).intValue() && style.height == ((Number) bounds.g).intValue()
                    && style.cameraGeneration == camera.generation && Objects.equals(pendingRetire.store.camera, camera.json)) {
                  NativeCameraOwner params = new NativeCameraOwner(s.documentGeneration, s.revision, s.page, viewModel.activeSurfaceId,
                      ((Number) bounds.h).longValue(), ((Number) bounds.f).intValue(), ((Number) bounds.g).intValue());
                  // The CanvasConfig keeps params, the camera snapshot and the tool so
                  // refreshPendingGesture can confirm nothing changed before starting.
                  handoff = new CanvasConfig(params, camera, s.tool, 16);
                } else {
                  handoff = null;
                }
              } else {
                handoff = null;
              }
            } else {
              handoff = null;
            }
            if (handoff == null) {
              cancelGesture(true);
            } else {
              long downTime = event.getDownTime();
              // A handoff exists only when the sample passed isValid above, so this check holds on
              // this path.
              if (!sample.isValid(InteractionMode.TOUCH)) {
                throw new IllegalArgumentException("Failed requirement.");
              }
              // second and third start as the same sample; later updates replace only third.
              PendingState state = new PendingState();
              state.first = handoff;
              state.value = downTime;
              state.second = sample;
              state.third = sample;
              pendingGesture.payload = state;
              refreshPendingGesture();
            }
          } else if ((activeStroke = viewModel.beginNavigation(InteractionMode.TOUCH, focusX, focusY, span)) != null) {
            lastGesture = sample;
            currentDocKey = viewModel.currentDocKey();
          }
        } else {
          // A pinch already navigating only forwards the current focus and span without
          // committing.
          endScaleGesture(false);
        }
      }
    }

    // 阶段序号：1 开始，2 移动，3 结束
    switch (decision.phase.ordinal()) {
      case 0 -> { }
      // BEGIN captures the tool and document key, prepares any contact input, then starts the
      // tool-specific stroke at the pointer's position.
      case 1 -> {
        requestFocus();
        int beginIndex = event.findPointerIndex(activePointerId = decision.pointerId);
        currentDocKey = viewModel.currentDocKey();
        tool = ((EditorUiState) viewModel.uiState.getValue()).tool;
        // Select with a live selection drags that selection; without one the tap is sent off as a
        // pixel hit query.
        inSelectMode = tool.equals("select") && viewModel.hasSelection();
        movedBeyondSlop = false;
        selectionGesture = null;
        inkInputActive = isInkTool();
        // inkInputActive equals isInkTool, so this is true exactly for shape tools.
        boolean ensureNeeded = !inkInputActive && (isInkTool() || isShapeTool());
        DrawingInput ensured = null;
        if (ensureNeeded && currentDocKey != null) {
          ChangeToken docKey = currentDocKey;
          viewModel.threadGuard.check();
          DrawingInput existing = (DrawingInput) viewModel.lastContactInput.get();
          // An earlier input is reused as predecessor only for the same document generation and
          // page, and only if its last revision is null or newer than the key's revision.
          if (existing != null && existing.docKey.documentGeneration == docKey.documentGeneration
              && Objects.equals(existing.docKey.page, docKey.page)) {
            if (existing.lastRevision() != null && existing.lastRevision() <= docKey.revision) {
              existing = null;
            }
          } else { existing = null; }
          ensured = new DrawingInput(existing, docKey);
          // Swapping in the new input discards any input still active from an earlier stroke; the
          // new one is then published into uiState.
          DrawingInput oldInput = (DrawingInput) viewModel.activeContactInput.getAndSet(ensured);
          if (oldInput != null) viewModel.discardContactInput(oldInput);
          da.h0_2 presenter = viewModel.uiState;
          Object current;
          do {
            current = presenter.getValue();
          } while (!presenter.h(current, EditorUiState.copy((EditorUiState) current, false, false, 0L, null,
              null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null,
              null, 0.0, 0L, null, false, null, null, ensured, null, null, null, null, false, null, null, null, null,
              null, null, null, 0, null, null, null, null, null, -1610612737, 131071)));
        }
        activeTrack = ensured;
        // Connector tools draw at a fixed width of 2.0; other tools use the current pen size.
        strokeWidth = CanvasPanelsKt.isConnectorTool(tool) ? 2.0 : ((EditorUiState) viewModel.uiState.getValue()).penSize;
        strokeColor = ((EditorUiState) viewModel.uiState.getValue()).penColor;
        // The ink contact is opened with this view's surface id and size, so its samples belong to
        // this surface.
        inkContact = inkInputActive ? viewModel.openInkContact(surfaceId, getWidth(), getHeight(), tool, strokeWidth, strokeColor) : null;
        lastX = event.getX(beginIndex);
        lastY = event.getY(beginIndex);
        Float startX = lastX;
        Float startY = lastY;
        lastPoint = new a9.i(startX, startY);
        samplingBatch = new SamplingBatch(4, (byte) 0);
        if ("vectorpen".equals(tool)) {
          float density = getResources().getDisplayMetrics().density;
          vectorStroke = viewModel.beginVectorStroke(lastX, lastY, getWidth(), getHeight(), density, isShiftDown(event), isAltDown(event));
        } else if (isInkTool()) {
          if (inkInputActive) {
            dispatchInkEvent(event, false);
          } else {
            addHistoricalSamples(event);
            strokeActive = true;
          }
        } else if (isShapeTool()) {
          strokeActive = true;
        } else if ("select".equals(tool)) {
          if (inSelectMode) {
            selectionAdjusted = false;
            // The synthetic single-pointer DOWN reaches the gesture detector first, and
            // selectionAdjusted is read afterwards, so a value set during that call turns the
            // press count into 2.
            sendSyntheticTouch(event, beginIndex, MotionEvent.ACTION_DOWN);
            ChangeToken docKey = currentDocKey;
            if (docKey != null) {
              float px2 = lastX;
              float py2 = lastY;
              int pressCount = selectionAdjusted ? 2 : 1;
              // The gesture starts only if a selection still exists and the document key has not
              // changed since BEGIN captured it.
              boolean beginAccepted = viewModel.hasSelection() && docKey.equals(viewModel.currentDocKey());
              selectionGesture = beginAccepted ? viewModel.startSelectionGesture(new PressEvent(new Point(px2, py2), pressCount)) : null;
            }
          } else {
            ChangeToken pendingKey = currentDocKey;
            if (pendingKey != null) {
              float px3 = lastX;
              float py3 = lastY;
              int width = getWidth();
              int height = getHeight();
              viewModel.threadGuard.check();
              String pendingOwner = viewModel.beginCameraGesture.currentId();
              // Hit testing runs on the dispatcher against the active surface, carrying the
              // document key and camera owner id captured now.
              viewModel.dispatcher.post(viewModel.activeSurfaceId,
                  new PixelHitQuery(viewModel, pendingKey, pendingOwner, px3, py3, width, height),
                  new TaskCallback(5));
            }
          }
        } else if ("pan".equals(tool) || "orbit".equals(tool)) {
          activeStroke = viewModel.beginNavigation("orbit".equals(tool) ? InteractionMode.ORBIT : InteractionMode.PAN, lastX, lastY, 0.0);
        }
        ViewParent parent = getParent();
        // Stops parent views from intercepting the rest of this stroke.
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
      }
      case 2 -> {
        int moveIndex = event.findPointerIndex(activePointerId);
        // Moves are ignored while the active pointer is absent or a pinch is in progress.
        if (moveIndex < 0 || scaleDetector.isInProgress()) return true;
        if ("pan".equals(tool) || "orbit".equals(tool)) {
          InkCodec stroke = activeStroke;
          if (stroke != null) viewModel.updateNavigation(stroke, event.getX(moveIndex), event.getY(moveIndex), 0.0, false);
        } else if ("vectorpen".equals(tool)) {
          VectorStroke vectorStroke = this.vectorStroke;
          if (vectorStroke != null) {
            float px = event.getX(moveIndex);
            float py = event.getY(moveIndex);
            boolean shift = isShiftDown(event);
            boolean alt = isAltDown(event);
            viewModel.updateVectorStroke(vectorStroke, px, py, shift, alt, false);
          }
        } else if (isInkTool()) {
          if (inkInputActive) {
            dispatchInkEvent(event, false);
          } else {
            addHistoricalSamples(event);
            strokeActive = true;
          }
        } else if (isShapeTool()) {
          strokeActive = true;
        } else if ("select".equals(tool)) {
          if (inSelectMode) {
            sendSyntheticTouch(event, moveIndex, MotionEvent.ACTION_MOVE);
            updateSelectionDrag(event.getX(moveIndex), event.getY(moveIndex), false);
          } else {
            ChangeToken pendingKey2 = currentDocKey;
            if (pendingKey2 != null) {
              // Marquee updates always span from the DOWN point to the current point; false marks
              // them as not final.
              float fromX = ((Number) lastPoint.f).floatValue();
              float fromY = ((Number) lastPoint.g).floatValue();
              float toX = event.getX(moveIndex);
              float toY = event.getY(moveIndex);
              int width2 = getWidth();
              int height2 = getHeight();
              String imPendingOwner = viewModel.beginCameraGesture.currentId();
              viewModel.dispatcher.post(viewModel.activeSurfaceId,
                  new DragSelectAction(viewModel, pendingKey2, imPendingOwner, false, fromX, toX, fromY, toY, width2, height2),
                  new TaskCallback(5));
            }
          }
        }
        lastX = event.getX(moveIndex);
        lastY = event.getY(moveIndex);
      }
      case 3 -> {
        int pointer = activePointerId;
        // END without a started stroke has nothing to finish.
        if (pointer < 0) return true;
        int upIndex = event.findPointerIndex(pointer);
        // The active pointer missing from the lift event means the stroke cannot finish, so it is
        // cancelled instead.
        if (upIndex < 0) {
          cancelGesture(true);
          return true;
        }
        float upX = event.getX(upIndex);
        float upY = event.getY(upIndex);
        if ("pan".equals(tool) || "orbit".equals(tool)) {
          InkCodec stroke = activeStroke;
          if (stroke != null) viewModel.updateNavigation(stroke, upX, upY, 0.0, true);
          activeStroke = null;
        } else if ("vectorpen".equals(tool)) {
          VectorStroke vectorStroke = this.vectorStroke;
          if (vectorStroke != null) {
            boolean shift = isShiftDown(event);
            boolean alt = isAltDown(event);
            viewModel.updateVectorStroke(vectorStroke, upX, upY, shift, alt, true);
          }
          this.vectorStroke = null;
        } else if (isInkTool()) {
          if (inkInputActive) {
            dispatchInkEvent(event, true);
          } else {
            addHistoricalSamples(event);
            strokeActive = false;
            DrawingInput finishTrack = activeTrack;
            if (finishTrack != null) {
              // The batch becomes a NodeBatch of its archived chunks plus the still-open current
              // list before the stroke is committed.
              SamplingBatch batch = samplingBatch;
              ValueNode chunks = (ValueNode) batch.chunks;
              List samples = b9.n_2.v0((ArrayList) batch.current);
              NodeBatch nodes = new NodeBatch(chunks, samples);
              viewModel.commitInkStroke(nodes, tool, strokeWidth, true, getWidth(), getHeight(), strokeColor, finishTrack);
            }
          }
        } else if ("TEXT".equals(tool)) {
          ChangeToken pendingKey3 = currentDocKey;
          if (pendingKey3 != null) {
            float fromX2 = ((Number) lastPoint.f).floatValue();
            float fromY2 = ((Number) lastPoint.g).floatValue();
            int width3 = getWidth();
            int height3 = getHeight();
            viewModel.threadGuard.check();
            String textPendingOwner = viewModel.beginCameraGesture.currentId();
            viewModel.dispatcher.post(viewModel.activeSurfaceId,
                new TextCreateAction(viewModel, pendingKey3, textPendingOwner, fromX2, fromY2, upX, upY, width3, height3),
                new TaskCallback(5));
          }
        } else if (isShapeTool()) {
          strokeActive = false;
          DrawingInput t = activeTrack;
          if (t != null) {
            // Shapes run from the DOWN point to the lift point, using the document key stored in
            // the track.
            viewModel.commitShape(tool, ((Number) lastPoint.f).floatValue(), ((Number) lastPoint.g).floatValue(), upX, upY,
                getWidth(), getHeight(), t.docKey, true, t, strokeWidth, strokeColor);
          }
        } else if ("select".equals(tool)) {
          if (inSelectMode) {
            // The final point is published with up true, which commits the selection request;
            // selectionGesture is then dropped.
            sendSyntheticTouch(event, upIndex, MotionEvent.ACTION_UP);
            updateSelectionDrag(upX, upY, true);
            selectionGesture = null;
          } else {
            ChangeToken pendingKey2 = currentDocKey;
            if (pendingKey2 != null) {
              float fromX = ((Number) lastPoint.f).floatValue();
              float fromY = ((Number) lastPoint.g).floatValue();
              int width2 = getWidth();
              int height2 = getHeight();
              String imPendingOwner = viewModel.beginCameraGesture.currentId();
              viewModel.dispatcher.post(viewModel.activeSurfaceId,
                  new DragSelectAction(viewModel, pendingKey2, imPendingOwner, true, fromX, upX, fromY, upY, width2, height2),
                  new TaskCallback(5));
            }
          }
        }
        DrawingInput track = activeTrack;
        if (track != null) {
          // 仅当活跃输入仍是本次输入时清除，然后记为最近一次输入
          AtomicReference reference = viewModel.activeContactInput;
          // The loop ends when the CAS clears the reference or another input has taken track's
          // place, so a newer stroke's input is not cleared.
          while (!reference.compareAndSet(track, null) && reference.get() == track) {}
          viewModel.lastContactInput.set(track);
          da.h0_2 presenter = viewModel.uiState;
          Object value;
          // Re-reads uiState until h returns true for the copy with this input cleared.
          while (!presenter.h(value = presenter.getValue(), CanvasPanelsKt.clearActiveInput((EditorUiState) value, track))) {}
        }
        activePointerId = -1;
        currentDocKey = null;
        activeTrack = null;
        inkContact = null;
        inkInputActive = false;
        // View.performClick is invoked at the end of each finished stroke for click and
        // accessibility handling.
        super.performClick();
      }
      default -> throw new a9.e_2(0);
    }

    // Events that reach this point end with a redraw request, including events that produced no
    // phase.
    requestRedraw();
    return true;
  }

  @Override
  public final boolean performClick() {
    super.performClick();
    return true;
  }

  /**
   * Shape tools are RECT, ELLIPSE, FRAME and any connector tool.
   */
  public final boolean isShapeTool() {
    return bb.b_2.C(new String[]{"RECT", "ELLIPSE", "FRAME"}).contains(tool) || CanvasPanelsKt.isConnectorTool(tool);
  }

  public final boolean isInkTool() {
    return bb.b_2.C(new String[]{"fountain", "monoline", "highlighter"}).contains(tool);
  }

  /**
   * Feeds the active pointer's batched history and then its current position into the ink contact;
   * finish marks the last sample. A missing active pointer aborts the contact.
   */
  public final void dispatchInkEvent(MotionEvent event, boolean finish) {
    StrokeSession mGesture = inkContact;
    if (mGesture == null) return;

    // pointerId here holds the index returned by findPointerIndex, which every getter below takes.
    int pointerId = event.findPointerIndex(activePointerId);
    if (pointerId < 0) {
      viewModel.abortInkContact(mGesture);
      return;
    }

    int mt = event.getToolType(pointerId);
    InkBrush brush;
    switch (mt) {
      case MotionEvent.TOOL_TYPE_FINGER -> brush = InkBrush.TOUCH;
      // Eraser contacts are sent as PEN samples here.
      case MotionEvent.TOOL_TYPE_STYLUS, MotionEvent.TOOL_TYPE_ERASER -> brush = InkBrush.PEN;
      default -> brush = InkBrush.MOUSE;
    }

    // Historical samples go first, in order, so the contact receives points oldest to newest.
    for (int h = 0; h < event.getHistorySize(); h++) {
      dispatchInkSample(this, mGesture, brush,
          event.getHistoricalX(pointerId, h),
          event.getHistoricalY(pointerId, h),
          event.getHistoricalPressure(pointerId, h),
          event.getHistoricalAxisValue(MotionEvent.AXIS_TILT, pointerId, h),
          event.getHistoricalAxisValue(MotionEvent.AXIS_ORIENTATION, pointerId, h),
          event.getHistoricalEventTime(h),
          false);
    }
    dispatchInkSample(this, mGesture, brush,
        event.getX(pointerId),
        event.getY(pointerId),
        event.getPressure(pointerId),
        event.getAxisValue(MotionEvent.AXIS_TILT, pointerId),
        event.getAxisValue(MotionEvent.AXIS_ORIENTATION, pointerId),
        event.getEventTime(),
        finish);
  }

  /**
   * Appends one raw sample to the contact's PublicationBuffer under its lock, then signals the
   * renderer. Each call that reaches an open buffer takes a sequence number, and failures are
   * recorded against it rather than thrown, except an allocation failure, which is rethrown after
   * rollback.
   */
  public static final void dispatchInkSample(WebViewHost host, StrokeSession contact, InkBrush brush, float x, float y,
      float pressure, float tilt, float azimuth, long time, boolean finished) {
    DocumentSession session = host.viewModel;
    NativeInkRawSample sample = new NativeInkRawSample(
        new InkPhysical(x, y, contact.store.contact.generation),
        brush,
        (double) pressure,
        null,
        time,
        (double) tilt,
        (double) azimuth,
        null, null, null);
    NativeRenderer pipeline = (NativeRenderer) session.nativeRenderer.getValue();
    // Nothing is appended once the renderer is closed or the contact is claimed.
    if (pipeline.closed.get() || contact.claimed.get()) return;
    append: {
      if (finished) {
        PublicationBuffer buffer = contact.host.options;
        synchronized (buffer) {
          if (!buffer.finished && !buffer.closedFlag) {
            // bytesWritten serves as the running sequence counter; at 7 this sample gets sequence
            // 7 and the counter becomes 8.
            long sequence = buffer.bytesWritten;
            buffer.bytesWritten = 1L + sequence;
            long[] finalSlot = buffer.pendingChunk;
            if (finalSlot == null) {
              throw new IllegalArgumentException("Required value was null.");
            }
            // The finishing sample goes into pendingChunk at offset 0 and sets finished, so later
            // samples for this contact are ignored.
            InkCodec.encodeRecord(finalSlot, 0, sample);
            buffer.lastTimestamp = sequence;
            buffer.finished = true;
            // The final sample is stored even when invalid; the failure is then recorded under its
            // sequence.
            if (!sample.isValidFor(buffer.publicationId)) {
              buffer.recordFailure("INK_INPUT_INVALID", sequence);
            }
          }
        }
      } else {
        PublicationBuffer buffer = contact.host.options;
        synchronized (buffer) {
          if (!buffer.finished && !buffer.closedFlag) {
            long sequence = buffer.bytesWritten;
            buffer.bytesWritten = 1L + sequence;
            String pendingError = buffer.errorCode;
            // Checks run in order: a stored error code, an invalid sample, the per-contact limit,
            // then the shared pending budget; the first failing one is recorded.
            if (pendingError != null) {
              buffer.recordFailure(pendingError, sequence);
            } else if (!sample.isValidFor(buffer.publicationId)) {
              buffer.recordFailure("INK_INPUT_INVALID", sequence);
            } else if (buffer.pendingIndex >= buffer.capacity - 1) {
              buffer.recordFailure("INK_CONTACT_SAMPLE_LIMIT", sequence);
            } else if (!buffer.budget.hasPendingCapacity()) {
              buffer.recordFailure("INK_PENDING_SAMPLE_LIMIT", sequence);
            } else {
              // Samples are packed chunkSize per chunk; chunkIndex equal to the chunk count means
              // the last chunk is full or none exists yet.
              int chunkIndex = buffer.pendingIndex / buffer.chunkSize;
              // 需要新分块时先向预算申请字节（每样本 96 字节、12 个 long）
              if (chunkIndex == buffer.chunks.size()) {
                // The last chunk is cut to what the contact can still hold; with chunkSize 64,
                // capacity 100 and pendingIndex 64: min(64, 35) gives 35 samples, 3360 bytes and
                // 420 longs.
                int capacity = Math.min(buffer.chunkSize, buffer.capacity - 1 - buffer.pendingIndex);
                long bytes = (long) capacity * 96;
                if (!buffer.budget.reserve(bytes)) {
                  buffer.budget.recordRejection(1);
                  buffer.recordFailure("INK_CONTACT_BYTE_LIMIT", sequence);
                  break append;
                }
                try {
                  long[] chunk = new long[capacity * 12];
                  buffer.chunks.add(chunk);
                } catch (Throwable e) {
                  // On allocation failure the chunk and its byte reservation are rolled back and a
                  // failure recorded before the error propagates.
                  if (buffer.chunks.size() > chunkIndex) {
                    buffer.chunks.remove(chunkIndex);
                  }
                  buffer.budget.release(bytes);
                  buffer.budget.recordRejection(1);
                  buffer.recordFailure("INK_CONTACT_ALLOCATION_FAILED", sequence);
                  throw e;
                }
                // remaining accumulates the bytes reserved for this contact's chunks.
                buffer.remaining += bytes;
              }
              Object chunk = buffer.chunks.get(chunkIndex);
              // The offset is the sample's slot in its chunk times 12 longs; pendingIndex 70 with
              // chunkSize 64 writes chunk 1 at offset 72.
              InkCodec.encodeRecord((long[]) chunk, buffer.pendingIndex % buffer.chunkSize * 12, sample);
              buffer.pendingIndex++;
            }
          }
        }
      }
    }
    // Outside the lock, the buffer snapshot's final observed index is copied to the contact when
    // present, then changeNotifier is signalled.
    Long snapshot = contact.host.options.snapshot().finalObservedIndex;
    if (snapshot != null) {
      contact.lastFrameId = snapshot;
    }
    pipeline.changeNotifier.a();
  }

  /**
   * Re-sends one pointer of the event to the gesture detector as a single-pointer event with the
   * given action, so selection gestures see only the active pointer even during multi-touch; the
   * copy is recycled in finally.
   */
  public final void sendSyntheticTouch(MotionEvent event, int pointerIndex, int action) {
    MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[1];
    props[0] = new MotionEvent.PointerProperties();
    event.getPointerProperties(pointerIndex, props[0]);

    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[1];
    coords[0] = new MotionEvent.PointerCoords();
    event.getPointerCoords(pointerIndex, coords[0]);

    MotionEvent mapped = MotionEvent.obtain(
        event.getDownTime(),
        event.getEventTime(),
        action,
        1, props, coords,
        event.getMetaState(), event.getButtonState(),
        event.getXPrecision(), event.getYPrecision(),
        event.getDeviceId(), event.getEdgeFlags(),
        event.getSource(), event.getFlags());
    try {
      gestureDetector.onTouchEvent(mapped);
    } finally {
      mapped.recycle();
    }
  }

  /**
   * Appends one point to host.samplingBatch as a NativeDrawingSample; non-finite x or y skips the
   * sample, a non-finite pressure is stored as null, and non-finite tilt or orientation as 0.0.
   */
  public static final void addSample(WebViewHost host, MotionEvent event, int pointerIndex, float x, float y,
      float pressure, float tiltDegrees, float orientationRadians, long timeMillis) {
    if (!Float.isFinite(x) || !Float.isFinite(y)) return;
    SamplingBatch batch = host.samplingBatch;
    double nx = (double) x;
    double ny = (double) y;
    Double np = Float.isFinite(pressure) ? Double.valueOf(pressure) : null;
    String deviceType = switch (event.getToolType(pointerIndex)) {
      case MotionEvent.TOOL_TYPE_STYLUS, MotionEvent.TOOL_TYPE_ERASER -> "pen";
      case MotionEvent.TOOL_TYPE_FINGER -> "touch";
      default -> "mouse";
    };
    double ntx = Float.isFinite(tiltDegrees) ? (double) tiltDegrees : 0.0;
    double nto = Float.isFinite(orientationRadians) ? (double) orientationRadians : 0.0;
    NativeDrawingSample nativeSample = new NativeDrawingSample(nx, ny, np, deviceType, ntx, nto, timeMillis);
    ((ArrayList) batch.current).add(nativeSample);
    batch.count++;
    // 每满 64 个样本归档为一个分块
    if (((ArrayList) batch.current).size() == 64) {
      // Example: the 64th sample archives the list as a node linked to the earlier chunks and
      // starts a new list; after 130 samples there are two archived chunks, two current samples
      // and count 130.
      batch.chunks = new ValueNode((ValueNode) batch.chunks, (ArrayList) batch.current);
      batch.current = new ArrayList<>(64);
    }
  }

  /**
   * Adds the active pointer's history then its current point to the sampling batch, oldest first;
   * a missing active pointer adds nothing.
   */
  public final void addHistoricalSamples(MotionEvent event) {
    int pointerIndex = event.findPointerIndex(activePointerId);
    if (pointerIndex < 0) return;
    for (int historyIndex = 0; historyIndex < event.getHistorySize(); historyIndex++) {
      addSample(this, event,
          pointerIndex,
          event.getHistoricalX(pointerIndex, historyIndex),
          event.getHistoricalY(pointerIndex, historyIndex),
          event.getHistoricalPressure(pointerIndex, historyIndex),
          event.getHistoricalAxisValue(MotionEvent.AXIS_TILT, pointerIndex, historyIndex),
          event.getHistoricalAxisValue(MotionEvent.AXIS_ORIENTATION, pointerIndex, historyIndex),
          event.getHistoricalEventTime(historyIndex));
    }
    addSample(this, event,
        pointerIndex,
        event.getX(pointerIndex),
        event.getY(pointerIndex),
        event.getPressure(pointerIndex),
        event.getAxisValue(MotionEvent.AXIS_TILT, pointerIndex),
        event.getAxisValue(MotionEvent.AXIS_ORIENTATION, pointerIndex),
        event.getEventTime());
  }

  // SurfaceTextureListener
  @Override
  public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    // A new surface tears down any renderer and interaction state, records the viewport size and
    // submits a RendererAttachment for this surface. The resulting id becomes both the session's
    // active surface id and this view's surfaceId, and the TextureSurface is registered under it.
    DocumentSession sessionModel = viewModel;
    DocumentSession.releaseRenderer(sessionModel, 2);
    DocumentSession.cancelPendingWork(sessionModel);
    sessionModel.resetInteraction(true);
    sessionModel.setViewportSize(width, height);
    TextureSurface textureSurface = new TextureSurface(surface);
    ResultDispatcher dispatcher = sessionModel.dispatcher;
    RendererAttachment create = new RendererAttachment(textureSurface, width, height, sessionModel);
    RendererStateLambda currentState = new RendererStateLambda(sessionModel, 6);
    long submittedRevision;
    // If dispatcher.f is set, the attachment is released at once and the surface id becomes -1;
    // otherwise the incremented counter in dispatcher.e is the id and the task runs on the
    // executor in dispatcher.b.
    if (((AtomicBoolean) dispatcher.f).get()) {
      create.release();
      submittedRevision = -1L;
    } else {
      submittedRevision = ((AtomicLong) dispatcher.e).incrementAndGet();
      ((ExecutorService) dispatcher.b).execute(new DelayedTask(dispatcher, submittedRevision, create, currentState, 1));
    }
    sessionModel.activeSurfaceId = submittedRevision;
    sessionModel.surfaces.put(sessionModel.activeSurfaceId, textureSurface);
    surfaceId = sessionModel.activeSurfaceId;
    requestRedraw();
  }

  /**
   * Surface loss stops frames, retries and gestures. Renderer teardown and the uiState update
   * happen only when the destroyed surface is still the active one, so a late callback for an
   * older surface leaves the current renderer alone.
   */
  @Override
  public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    viewportEpoch++;
    cancelGesture(true);
    Choreographer.getInstance().removeFrameCallback(frameCallback);
    frameScheduled = false;
    RetryState state = retryState;
    state.enabled = false;
    state.inFlight = false;
    state.attempts = 0;
    long destroyedSurfaceId = surfaceId;
    if (destroyedSurfaceId == viewModel.activeSurfaceId) {
      DocumentSession.releaseRenderer(viewModel, 2);
      DocumentSession.cancelPendingWork(viewModel);
      viewModel.resetInteraction(true);
    }
    // The TextureSurface is unregistered, marked visible and given releaseIfDone, whether or not
    // it was the active surface.
    TextureSurface removed = (TextureSurface) viewModel.surfaces.remove(Long.valueOf(destroyedSurfaceId));
    if (removed != null) {
      removed.visible.set(true);
      removed.releaseIfDone();
    }
    ResultDispatcher dispatcher = viewModel.dispatcher;
    // The counter in dispatcher.e moves on only if it still equals the destroyed id, so an id
    // issued to a newer surface stays as it is; a RevisionCheckRunnable is then queued for the
    // destroyed id.
    if (!((AtomicBoolean) dispatcher.f).get()) {
      ((AtomicLong) dispatcher.e).compareAndSet(destroyedSurfaceId, destroyedSurfaceId + 1);
      ((ExecutorService) dispatcher.b).execute(new RevisionCheckRunnable(dispatcher, destroyedSurfaceId));
    }
    if (destroyedSurfaceId == viewModel.activeSurfaceId) {
      da.h0_2 presenter = viewModel.uiState;
      Object value;
      while (!presenter.h(value = presenter.getValue(),
          EditorUiState.copy((EditorUiState) value, false, false, 0L, null, null, null, null, false, null,
          false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null,
          null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null,
          null, null, -5, 131071))) {}
    }
    // Returning false tells TextureView not to release the SurfaceTexture itself after this
    // callback.
    return false;
  }

  @Override
  public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    // A size change invalidates the coordinates of any stroke in progress, so it is cancelled
    // before the new viewport size is applied.
    cancelGesture(true);
    viewModel.setViewportSize(width, height);
    requestRedraw();
  }

  @Override
  public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }

  @Override
  public final void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    ViewHelper pending = pendingGesture;
    // Losing window focus drops a parked pinch together with its touch state and navigation
    // fields; nothing happens when no pinch is parked.
    if (!hasWindowFocus) {
      if (pending.payload == null) return;
      pending.payload = null;
      touchState.reset();
      activeStroke = null;
      lastGesture = null;
      currentDocKey = null;
    }
  }

  /**
   * Queues one Choreographer frame callback after delayMs; skipped while one is pending, while
   * suspended, or when no surface is available.
   */
  public final void postFrame(long delayMs) {
    if (frameScheduled || suspended || !isAvailable()) return;
    frameScheduled = true;
    Choreographer.getInstance().postFrameCallbackDelayed(frameCallback, delayMs);
  }

  /**
   * Runs for each presentation result: it first retries any parked pinch, then updates retryState
   * by ordinal and may queue the next frame. 0 resets attempts, 1 re-enables and resets, 2
   * re-enables and counts an attempt, 3 re-enables without queuing, 4 queues with the state
   * unchanged, 5 queues nothing.
   */
  public final void handlePresentationOutcome(PresentationState out) {
    refreshPendingGesture();
    RetryState state = retryState;
    state.inFlight = false;
    int ordinal = out.ordinal();
    boolean schedule = true;
    if (ordinal == 0) {
      state.attempts = 0;
    } else if (ordinal == 1) {
      state.enabled = true;
      state.attempts = 0;
    } else if (ordinal == 2) {
      state.enabled = true;
      state.attempts++;
    } else if (ordinal == 3) {
      state.enabled = true;
      schedule = false;
    } else if (ordinal == 5) {
      schedule = false;
    } else if (ordinal != 4) {
      throw new a9.e_2(0);
    }
    // Frames are queued only while retries are enabled and at most 6 attempts have been made;
    // results other than Retryable post with no delay.
    if (schedule && state.enabled) {
      int attempts = state.attempts;
      if (attempts <= 6) {
        // 可重试时指数退避，上限 250ms
        long delayMs;
        if (out == PresentationState.Retryable) {
          // The shift applies after the subtraction: attempts 1 gives 16ms, 2 gives 32, 3 gives
          // 64, 4 gives 128, and 5 computes 256, which is cut to 250, as is 6.
          delayMs = 16L << attempts - 1;
          if (delayMs > 250L) delayMs = 250L;
        } else {
          delayMs = 0L;
        }
        postFrame(delayMs);
      }
    }
    // After a seventh consecutive retry no frame is queued and the error goes to onError instead.
    if (retryState.attempts > 6) {
      // 重试次数耗尽时仅对当前 surface 上报错误
      DocumentSession session = viewModel;
      long currentSurface = this.surfaceId;
      if (!session.disposed.get() && currentSurface == session.activeSurfaceId) {
        session.onError(new IllegalStateException("PRESENTATION_RETRY_EXHAUSTED"));
      }
    }
  }
}
