/*
 * Bundles many small no-argument actions into one p9.a_2 implementation: a constructor stores up
 * to three captured objects and an integer kind, and a() switches on kind to cast them and run the
 * matching body. Most kinds work on a DocumentSession and follow one pattern: check generation,
 * revision or pageId, call SpatialNative with JSON bytes, call DocumentSession.finishSave, then
 * publish a new EditorUiState by rereading state.getValue() and calling state.h with a copy until
 * it returns true. Other kinds set compose state holders, launch coroutines through aa.z_2.u, or
 * drain a queue of rectangles. Each case casts its fields to fixed types, so building an instance
 * with a kind that does not match the stored objects fails with ClassCastException when a() runs.
 * Any Throwable from a body leaves a() unchanged through sneakyThrow, so the checked JSONException
 * from buildPropertyPatch escapes without being declared.
 */
package app.editor.actions;

import androidx.lifecycle.a1_2;

import app.editor.actions.c_2;
import app.editor.actions.h_2;
import app.editor.actions.k_2;
import app.editor.actions.z_2;

import b1.c1_2;
import b1.c3_2;
import b1.i1_2;
import b1.l0_2;

import com.dalreto.canvas.NativeCanvasActivity;
import com.dalreto.canvas.SpatialNative;

import da.h0_2;

import app.canvas.CameraCommand;
import app.canvas.CanvasPanelsKt;
import app.canvas.DocumentSession;
import app.canvas.ExplicitIdSelection;
import app.canvas.ImportMode;
import app.canvas.InkCodec;
import app.canvas.IoCoroutine;
import app.canvas.LayerInfo;
import app.canvas.NativeAuthorIntent;
import app.canvas.NativeCameraSnapshot;
import app.canvas.NativeDocumentStore2;
import app.canvas.EditorUiState;
import app.canvas.NativeInputOwner;
import app.canvas.NativeSelectionBounds;
import app.canvas.NativeTextDraft;
import app.canvas.OutcomePoster;
import app.canvas.PendingRequest;
import app.canvas.PropertyEdit;
import app.canvas.ProofToken;
import app.canvas.RenderContext;
import app.canvas.Sample;
import app.canvas.SyncRecord;

import f1.k0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import app.coroutine.HashUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r2.f1_2;

import v.z2_2;

import viewport.ViewportRecord;

import work.WorkRequest;

import y0.a5_2;
import y0.c7_2;
import y0.u2;
import y0.z4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class ActionLambda
   implements p9.a_2 {
   /**
    * Selects the body run by a(): 0 to 22 have their own cases, and any other value falls to the
    * default branch, which calls launchIfReady.
    */
   public final int kind;
   /**
    * target, argument and extra are untyped slots whose meaning depends on kind; each case casts
    * them to the types its body expects.
    */
   public final Object target;
   public final Object argument;
   public final Object extra;

   /**
    * Always builds a kind 1 instance, which runs runWithComposition; the owner parameter is
    * accepted but not stored.
    */
   public ActionLambda(l0_2 composer, f1.a_2 controller, e1.g_2 scope, c1_2 owner) {
      this.kind = 1;
      this.target = composer;
      this.argument = controller;
      this.extra = scope;
   }

   /**
    * The parameter order differs from the field order: kind comes last here.
    */
   public ActionLambda(Object target, Object argument, Object extra, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.extra = extra;
   }

   private final Object runWithComposition(l0_2 composer, f1.a_2 controller, e1.g_2 scope) {
      // Each field is saved, replaced, and put back in a finally block, innermost first, so
      // slot.e, composer.G, composer.o_3, composer.v and slot.b hold their earlier values again
      // however the body exits.
      f1.b_2 slot = composer.M;
      f1.a_2 previousController = slot.b;
      try {
         slot.b = controller;
         e1.g_2 previousScope = composer.G;
         int[] previousOffsets = composer.o_3;
         o.v_2 previousLocals = composer.v;
         composer.o_3 = null;
         composer.v = null;
         try {
            composer.G = scope;
            boolean previousFlag = slot.e;
            try {
               slot.e = false;
               // always ends in a NullPointerException; the state above is restored on the way out
               throw null;
            } finally {
               slot.e = previousFlag;
            }
         } finally {
            composer.G = previousScope;
            composer.o_3 = previousOffsets;
            composer.v = previousLocals;
         }
      } finally {
         slot.b = previousController;
      }
   }

   /**
    * Calls setTool with pageId, then the callback; if setTool throws, the callback is never
    * called.
    */
   private final Object openPageAndNotify(DocumentSession session, String pageId, p9.a_2 callback) {
      session.setTool(pageId);
      callback.a();
      return a9.q_2.a;
   }

   /**
    * Does nothing unless the session's generation equals the intent's documentGeneration. When
    * they match, it checks the page, runs the native author call, saves if the document changed,
    * then publishes the returned selection ids. Any failure is written to the UI state through
    * describeError, and a last update runs in finally, so both success and failure end with that
    * update applied.
    */
   private final Object authorSelection(DocumentSession session, NativeAuthorIntent intent, byte[] payload) {
      long generation = session.generation;
      h0_2 state = session.uiState;
      AtomicBoolean closed = session.disposed;
      long expectedGeneration = intent.documentGeneration;
      if (generation == expectedGeneration) {
         try {
            // A page mismatch is thrown here, caught by the catch block below, and shown to the
            // user as an error rather than leaving this method.
            if (!Intrinsics.areEqual(session.pageId, intent.pageId)) {
               throw new IllegalStateException("PAGE_CHANGED");
            }

            JSONObject result = SpatialNative.INSTANCE.result(SpatialNative.author(session.currentScope, payload));
            // The session can be disposed while the native call runs. Returning here still runs
            // the finally block, but its closed check makes it skip the update, so nothing is
            // written to state.
            if (closed.get()) {
               return a9.q_2.a;
            }

            // The save is triggered only when the native result reports changed as true; a
            // selection-only result leaves the saved document alone.
            if (result.getBoolean("changed")) {
               DocumentSession.finishSave(session, null, null, 7);
            }

            JSONArray selectionIds = result.getJSONArray("selectionIds");
            // selection gets one string per index yielded by the iterator over this range, in that
            // order; an empty selectionIds array gives an empty list.
            v9.c_2 range = v9.f_2.k(0, selectionIds.length());
            ArrayList selection = new ArrayList<>(b9.o_2.Y(range));
            Iterator iterator = range.iterator();
            while (((v9.d_2) iterator).h) {
               selection.add(selectionIds.getString(((v9.d_2) iterator).nextInt()));
            }

            Object current;
            EditorUiState editorState;
            String primaryId;
            // Repeats until state.h accepts the value just read paired with its copy. Because
            // primaryId and the copy are rebuilt on each pass, a retry starts from the latest
            // state rather than overwriting another writer's change.
            do {
               current = state.getValue();
               editorState = (EditorUiState) current;
               primaryId = (String) b9.n_2.i0(selection);
            } while (!state.h(current,
                  EditorUiState.copy(editorState, false, false, 0L, null, null, null, null, false, null, false,
                  false, false, false, 0L, null, null, null, null, primaryId, selection, null, null, 0.0,
                  0L, null, false, null, null, null, null, null, null, null, false, null,
                  null, null, null, null, null, null, 0, null, null, null, null, null,
                  -3145761, 131071)));
         } catch (Throwable error) {
            // Errors are not shown when the session was disposed during the call.
            if (!closed.get()) {
               Object value;
               while (!state.h(value = state.getValue(),
                     EditorUiState.copy((EditorUiState) value, false, false, 0L, DocumentSession.describeError(error), null, null, null,
                     false, null, false, false, false, false, 0L, null, null, null, null,
                     null, null, null, null, 0.0, 0L, null, false, null, null, null,
                     null, null, null, null, false, null, null, null, null, null, null,
                     null, 0, null, null, null, null, null, -33, 131071))) {
               }
            }
         } finally {
            // The update in finally is skipped when the session is closed or has moved to another
            // generation while this ran, so a newer document's state is never touched.
            if (!closed.get() && session.generation == expectedGeneration) {
               Object value;
               while (!state.h(value = state.getValue(),
                     EditorUiState.copy((EditorUiState) value, false, false, 0L, null, null, null, null,
                     false, null, false, false, false, false, 0L, null, null, null, null,
                     null, null, null, null, 0.0, 0L, null, false, null, null, null,
                     null, null, null, null, false, null, null, null, null, null, null,
                     null, 0, null, null, null, null, null, -2049, 131071))) {
               }
            }
         }
      }

      return a9.q_2.a;
   }

   /**
    * Under a lock on pending, clears activeRequest only if it is this exact request, then decides
    * whether to keep pending.record. The record is kept and updated only when its codec equals the
    * request's and the current camera's navigationEpoch matches the request camera's. Its
    * generation must also equal the request's or be one more: for request generation 5, camera
    * generation 5 or 6 is accepted, and 7 drops the record. When this request is not the active
    * one, pending is left as it is.
    */
   private final Object completeWorkRequest(DocumentSession session, WorkRequest request, q9.t_2 cameraRef) {
      PendingRequest pending = session.pendingRequest;
      NativeCameraSnapshot camera = (NativeCameraSnapshot) cameraRef.f;
      // The labeled block lets the accepting path leave with break release and skip the
      // pending.record = null below, which handles every other case inside the codec match.
      release: {
         synchronized (pending) {
            if ((WorkRequest) pending.activeRequest == request) {
               pending.activeRequest = null;
               ViewportRecord record = (ViewportRecord) pending.record;
               // With no record, or with a codec that differs from the request's, the record is
               // left untouched; only a matching codec reaches the camera checks.
               if (record != null && ((InkCodec) record.codec).equals((InkCodec) request.codec)) {
                  if (camera != null) {
                     long sessionId = camera.navigationEpoch;
                     NativeCameraSnapshot requestCamera = (NativeCameraSnapshot) request.camera;
                     if (sessionId == requestCamera.navigationEpoch) {
                        long sequence = camera.generation;
                        // The requestSequence < Long.MAX_VALUE test keeps requestSequence + 1 from
                        // wrapping to Long.MIN_VALUE.
                        long requestSequence = requestCamera.generation;
                        // accept the same sequence or the one right after it
                        if (sequence == requestSequence || requestSequence < Long.MAX_VALUE && sequence == requestSequence + 1L) {
                           record.camera = camera;
                           Sample sample = (Sample) (record.sample = (Sample) request.sample);
                           // An accepted record is still dropped once it has a command, or once it
                           // is settled and its new sample equals targetSample.
                           if ((CameraCommand) record.command != null || record.settled && Intrinsics.areEqual(sample, (Sample) record.targetSample)) {
                              pending.record = null;
                           }
                           break release;
                        }
                     }
                  }

                  pending.record = null;
               }
            }
         }
      }

      // The UI update is skipped for a disposed session; the lock is already released here, so the
      // state loop runs outside it.
      if (!session.disposed.get()) {
         h0_2 state = session.uiState;
         Object current;
         EditorUiState editorState;
         boolean stillPending;
         // stillPending is reread on every retry. The revision goes up by one only when
         // html.pending is set: revision 12 becomes 13 with html pending and stays 12 without it.
         do {
            current = state.getValue();
            editorState = (EditorUiState) current;
            stillPending = session.pendingRequest.isPending();
         } while (!state.h(current,
               EditorUiState.copy(editorState, false, false, 0L, null, null, null, null, false, null, false, false,
               false, false, 0L, null, null, null, null, null, null, null, null, 0.0,
               editorState.revision + (long) (editorState.html.pending ? 1 : 0), null, false, null, null, null, null, null, null,
               null, stillPending, null, null, null, null, null, null, null, 0, null, null, null, null, null,
               -33554433, 131063)));
         // Listeners are notified only after the new state has been accepted.
         session.notifyPendingChanged();
      }

      return a9.q_2.a;
   }

   /**
    * Runs only when owner is the session's current input owner; otherwise it returns without any
    * check or change. A new text draft starts only when no gesture token is active and exactly one
    * layer has layerId. That layer must be of type TEXT and have no locked ancestor.
    */
   private final Object beginTextEdit(DocumentSession session, NativeInputOwner owner, String layerId) {
      boolean active = session.isOwnerCurrent(owner);
      h0_2 state = session.uiState;
      if (active) {
         if (session.activeToken != 0L) {
            throw new IllegalStateException("请先结束当前手势");
         }

         // Searches by hand for a single match: a second layer with the same id throws
         // IllegalArgumentException and no match throws NoSuchElementException, so a duplicate id
         // is never picked silently.
         Iterator iterator = ((EditorUiState) state.getValue()).layers.iterator();
         Object match = null;
         boolean found = false;
         while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((LayerInfo) candidate).id.equals(layerId)) {
               if (found) {
                  throw new IllegalArgumentException("Collection contains more than one matching element.");
               }
               match = candidate;
               found = true;
            }
         }

         if (!found) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }

         LayerInfo layer = (LayerInfo) match;
         if (!layer.type.equals("TEXT") || CanvasPanelsKt.hasLockedAncestor((EditorUiState) state.getValue(), layerId, true)) {
            throw new IllegalStateException("请先选择未锁定的文字图层");
         }

         Object current;
         EditorUiState editorState;
         String draftId;
         String layerJson;
         // A new UUID is drawn on each retry, so the draft id can differ between attempts.
         // layerJson comes from the layer found before the loop and is not reread from the latest
         // state.
         do {
            current = state.getValue();
            editorState = (EditorUiState) current;
            draftId = UUID.randomUUID().toString();
            layerJson = layer.json;
         } while (!state.h(current,
               EditorUiState.copy(editorState, false, false, 0L, null, null, null, null, false, null, false, false,
               false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L,
               new NativeTextDraft(draftId, owner, layerId, layerJson, false), false, null, null, null, null, null, null, null,
               false, null, null, null, null, null, null, null, 0, null, null, null, null, null,
               -469762049, 131071)));
      }

      return a9.q_2.a;
   }

   /**
    * Turns a PropertyEdit into a JSON patch list for exactly one selected layer. When every edit
    * field is null it returns an empty array before the lock check. Otherwise it edits a parsed
    * copy of layer.json in this order: position, name, size, opacity, corner radius, fill color,
    * stroke and arrows. It returns side patches from the move plus one update patch for the layer,
    * or an empty array when nothing differs.
    */
   private final JSONArray buildPropertyPatch(NativeAuthorIntent intent, DocumentSession session, PropertyEdit edit) throws JSONException {
      List nodeIds = intent.nodeIds;
      if (nodeIds.size() != 1) {
         throw new IllegalStateException("请选择单个图层编辑属性");
      }

      Iterator iterator = ((EditorUiState) session.uiState.getValue()).layers.iterator();
      Object match = null;
      boolean found = false;
      while (iterator.hasNext()) {
         Object candidate = iterator.next();
         if (((LayerInfo) candidate).id.equals(b9.n_2.q0(nodeIds))) {
            if (found) {
               throw new IllegalArgumentException("Collection contains more than one matching element.");
            }
            found = true;
            match = candidate;
         }
      }

      if (!found) {
         throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }

      LayerInfo layer = (LayerInfo) match;
      List values = ArraysKt.asList(
         new Object[]{
            edit.name,
            edit.width,
            edit.height,
            edit.color,
            edit.opacity,
            edit.radius,
            edit.positionX,
            edit.positionY,
            edit.strokeWidth,
            edit.startArrow,
            edit.endArrow
         }
      );
      if (!values.isEmpty()) {
         Iterator valueIterator = values.iterator();

         // The body returns on the first non-null field, so this loop only decides whether any
         // edit is present; the edits themselves run once.
         while (valueIterator.hasNext()) {
            if (valueIterator.next() != null) {
               JSONObject node = new JSONObject(layer.json);
               if (CanvasPanelsKt.hasLockedAncestor((EditorUiState) session.uiState.getValue(), layer.id, true)) {
                  throw new IllegalStateException("请先解锁图层或父级");
               }

               JSONArray patches = new JSONArray();
               NativeSelectionBounds bounds = edit.originalBounds;
               Double newX = edit.positionX;
               Double newY = edit.positionY;
               // A move needs originalBounds from the same revision and document generation as the
               // session; bounds from a panel opened earlier are rejected instead of computing a
               // wrong delta.
               if (newX != null || newY != null) {
                  if (bounds == null) {
                     throw new IllegalArgumentException("位置尚未就绪，请稍后重试");
                  }

                  double currentY = bounds.worldY;
                  double currentX = bounds.worldX;
                  if (bounds.revision != session.revision || bounds.documentGeneration != session.generation) {
                     throw new IllegalStateException("位置已变化，请重开属性面板");
                  }

                  double targetX;
                  if (newX != null) {
                     targetX = newX;
                  } else {
                     targetX = currentX;
                  }

                  double targetY;
                  if (newY != null) {
                     targetY = newY;
                  } else {
                     targetY = currentY;
                  }

                  // Math.abs(v) <= Double.MAX_VALUE is false for NaN and for both infinities, so
                  // this check rejects any value that is not finite.
                  if (!(Math.abs(targetX) <= Double.MAX_VALUE) || !(Math.abs(targetY) <= Double.MAX_VALUE)) {
                     throw new IllegalStateException("位置必须是有限数字");
                  }

                  // Only a real move calls the native gesture. The delta is target minus current:
                  // with current (10, 20), positionX 15 and positionY null, it is [5, 0, 0]. The
                  // returned patch for this layer replaces node, so later edits build on the moved
                  // node, and patches for other nodes are kept as side patches.
                  if (targetX != currentX || targetY != currentY) {
                     JSONObject request = HashUtils.jsonOf("op", "transformSelection").put("nodeIds", new JSONArray(nodeIds));
                     JSONObject transform = HashUtils.jsonOf("kind", "translate");
                     List delta = ArraysKt.asList(new Double[]{targetX - currentX, targetY - currentY, 0.0});
                     JSONObject command = request.put("transform", transform.put("delta", new JSONArray(delta)));
                     SpatialNative spatial = SpatialNative.INSTANCE;
                     long handle = session.currentScope;
                     byte[] bytes = command.toString().getBytes(y9.a_2.a);
                     JSONArray results = spatial.result(SpatialNative.gesture(handle, bytes)).getJSONArray("patches");
                     int length = results.length();
                     for (int index = 0; index < length; index++) {
                        JSONObject patch = results.getJSONObject(index);
                        if (Intrinsics.areEqual(patch.getString("nodeId"), layer.id)) {
                           node = patch.getJSONObject("node");
                        } else {
                           patches.put(patch);
                        }
                     }
                  }
               }

               String name = edit.name;
               if (name != null) {
                  node.put("name", name);
               }

               Double newWidth = edit.width;
               Double newHeight = edit.height;
               // Size can be edited only on RECT and FRAME layers. A missing dimension is taken
               // from the node's size array, index 0 for width and 1 for height. Both must be
               // finite and strictly positive, so a width of 0 is rejected.
               if (newWidth != null || newHeight != null) {
                  if (!ArraysKt.asList(new String[]{"RECT", "FRAME"}).contains(layer.type)) {
                     throw new IllegalStateException("当前尺寸不能直接编辑");
                  }

                  JSONArray size = node.getJSONArray("size");
                  double width;
                  if (newWidth != null) {
                     width = newWidth;
                  } else {
                     width = size.getDouble(0);
                  }

                  double height;
                  if (newHeight != null) {
                     height = newHeight;
                  } else {
                     height = size.getDouble(1);
                  }

                  if (!(Math.abs(width) <= Double.MAX_VALUE)
                     || !(Math.abs(height) <= Double.MAX_VALUE)
                     || !(width > 0.0)
                     || !(height > 0.0)) {
                     throw new IllegalStateException("尺寸必须是正有限数字");
                  }

                  node.put("size", new JSONArray(ArraysKt.asList(new Double[]{width, height})));
               }

               Number opacity = edit.opacity;
               if (opacity != null) {
                  double opacityValue = opacity.doubleValue();
                  // Opacity must be finite and within 0 to 1 inclusive; a style object is created
                  // when the node has none.
                  if (!(Math.abs(opacityValue) <= Double.MAX_VALUE) || !(0.0 <= opacityValue) || !(opacityValue <= 1.0)) {
                     throw new IllegalStateException("不透明度须为 0–100%");
                  }

                  JSONObject style = node.optJSONObject("style");
                  if (style == null) {
                     style = new JSONObject();
                     node.put("style", style);
                  }

                  style.put("opacity", opacityValue);
               }

               Number cornerRadius = edit.radius;
               if (cornerRadius != null) {
                  double radius = cornerRadius.doubleValue();
                  // A corner radius is accepted only on RECT and FRAME layers, and only when it is
                  // finite and not negative; 0 is allowed.
                  if (!ArraysKt.asList(new String[]{"RECT", "FRAME"}).contains(layer.type)
                     || !(Math.abs(radius) <= Double.MAX_VALUE)
                     || !(radius >= 0.0)) {
                     throw new IllegalStateException("圆角必须为非负数字");
                  }

                  node.put("cornerRadius", radius);
               }

               String fillColor = edit.color;
               if (fillColor != null) {
                  // matches() needs the whole string to be # and six hex digits. For #FF8000 the
                  // digits parse to 0xFF8000, so r = 255/255 = 1.0, g = 128/255 ≈ 0.502 and b =
                  // 0.0.
                  Pattern pattern = Pattern.compile("#[0-9a-fA-F]{6}");
                  if (!pattern.matcher(fillColor).matches()) {
                     throw new IllegalStateException("请输入 #RRGGBB 颜色");
                  }

                  JSONObject paint = CanvasPanelsKt.findSolidPaint(node);
                  if (paint == null) {
                     throw new IllegalArgumentException("此填充暂不支持直接改色");
                  }

                  JSONObject color = paint.getJSONObject("color");
                  String hex = StringsKt.drop(fillColor, 1);
                  w0.b_2.b(16);
                  int rgb = Integer.parseInt(hex, 16);
                  color.put("r", (rgb >> 16 & 0xff) / 255.0)
                     .put("g", (rgb >> 8 & 0xff) / 255.0)
                     .put("b", (rgb & 0xff) / 255.0);
               }

               Double strokeWidth = edit.strokeWidth;
               String startArrow = edit.startArrow;
               String endArrow = edit.endArrow;
               // All checks run before anything is written: the stroke object must exist, the
               // width must be in 0.5 to 96 inclusive, and each given arrow must be none or arrow.
               // A failed check throws and discards the edited copy.
               if (strokeWidth != null || startArrow != null || endArrow != null) {
                  JSONObject stroke = CanvasPanelsKt.findConnectorBounds(node);
                  if (stroke == null) {
                     throw new IllegalArgumentException("当前连接线的描边与箭头暂不能直接编辑");
                  }

                  if (strokeWidth != null) {
                     double widthValue = strokeWidth.doubleValue();
                     if (!(Math.abs(widthValue) <= Double.MAX_VALUE) || !(widthValue >= 0.5) || !(widthValue <= 96.0)) {
                        throw new IllegalArgumentException("线宽须为 0.5–96");
                     }
                  }

                  ArrayList arrows = ArraysKt.filterNotNullTo(new String[]{startArrow, endArrow}, new ArrayList<>());
                  Iterator arrowIterator = arrows.iterator();

                  while (arrowIterator.hasNext()) {
                     if (!ArraysKt.asList(new String[]{"none", "arrow"}).contains((String) arrowIterator.next())) {
                        throw new IllegalArgumentException("请选择有效箭头类型");
                     }
                  }

                  if (strokeWidth != null) {
                     stroke.put("width", strokeWidth.doubleValue());
                  }

                  if (startArrow != null || endArrow != null) {
                     JSONObject metadata = node.optJSONObject("metadata");
                     if (metadata == null) {
                        metadata = new JSONObject();
                        node.put("metadata", metadata);
                     }

                     // A missing connector starts as straight with no arrows, so setting only
                     // endArrow to arrow leaves startArrow as none.
                     JSONObject connector = metadata.optJSONObject("connector");
                     if (connector == null) {
                        connector = new JSONObject()
                           .put("routingType", "straight")
                           .put("startArrow", "none")
                           .put("endArrow", "none");
                        metadata.put("connector", connector);
                     }

                     if (startArrow != null) {
                        connector.put("startArrow", startArrow);
                     }

                     if (endArrow != null) {
                        connector.put("endArrow", endArrow);
                     }
                  }
               }

               // Compares the serialized edited node with a fresh parse of layer.json; an edit
               // that sets values already present gives an empty result unless the move produced
               // side patches.
               boolean unchanged = Intrinsics.areEqual(node.toString(), new JSONObject(layer.json).toString());
               if (unchanged && patches.length() == 0) {
                  return new JSONArray();
               }

               return patches.put(new JSONObject().put("kind", "update").put("nodeId", layer.id).put("node", node));
            }
         }
      }

      // Reached only when every PropertyEdit field is null.
      return new JSONArray();
   }

   /**
    * A generation mismatch is ignored silently, while a revision or page mismatch and an active
    * gesture each throw. patchSupplier is called only after those checks pass. The native apply
    * uses session.revision and is followed by a save, and both run only when the supplier returns
    * patches.
    */
   private final Object applyPropertyPatch(DocumentSession session, NativeAuthorIntent intent, p9.a_2 patchSupplier) {
      if (session.generation != intent.documentGeneration) {
         return a9.q_2.a;
      } else if (session.revision == intent.expectedRevision && Intrinsics.areEqual(session.pageId, intent.pageId)) {
         if (session.activeToken != 0L) {
            throw new IllegalStateException("请先结束当前笔迹或拖动");
         } else {
            JSONArray patches = (JSONArray) patchSupplier.a();
            if (patches.length() > 0) {
               SpatialNative spatial = SpatialNative.INSTANCE;
               long handle = session.currentScope;
               long sequence = session.revision;
               byte[] bytes = patches.toString().getBytes(y9.a_2.a);
               spatial.result(SpatialNative.apply(handle, sequence, bytes));
               DocumentSession.finishSave(session, null, null, 7);
            }

            return a9.q_2.a;
         }
      } else {
         throw new IllegalStateException("文档已变化，请重新打开属性后重试");
      }
   }

   /**
    * The posting flag is cleared before post runs, so it is already false even if post throws.
    */
   private final Object postOutcome(DocumentSession session, OutcomePoster poster, q9.t_2 outcomeRef) {
      session.posting.set(false);
      poster.post(outcomeRef.f);
      return a9.q_2.a;
   }

   /**
    * Passes the current uiState snapshot and the context payload to resolveToken.
    */
   private final Object resolveProof(DocumentSession session, ProofToken token, RenderContext context) {
      return session.resolveToken((EditorUiState) session.uiState.getValue(), token, context.payload);
   }

   /**
    * Runs three steps in a fixed order: assign the store, apply the sync record, then reload.
    */
   private final Object attachDocumentStore(DocumentSession session, NativeDocumentStore2 store, SyncRecord record) {
      session.documentStore = store;
      session.applySync(record);
      session.reload();
      return a9.q_2.a;
   }

   /**
    * Acts only when tooltipState.b() returns true: it launches an IoCoroutine in scope, then sets
    * visibleState to false. Otherwise it does nothing.
    */
   private final Object launchIfReady(c7_2 tooltipState, aa.w_2 scope, i1_2 visibleState) {
      if (tooltipState.b()) {
         aa.z_2.u(scope, null, new IoCoroutine(tooltipState, null, 3), 3);
         visibleState.setValue(Boolean.FALSE);
      }

      return a9.q_2.a;
   }

   /**
    * When node is non-null, scope.a is called with scope.c(node) minus scope.t before the entries
    * are read. The result pairs the combined entries and resolved items with resolver.d().
    */
   private final Object buildItemSelection(e1.b_2 node, e1.k_2 scope, k0_2 resolver) {
      if (node != null) {
         scope.a(scope.c(node) - scope.t);
      }

      List entries = ua.g_2.i(scope, null, scope.t, null);
      q1.b_2 firstEntry = (q1.b_2) b9.n_2.n0(entries);
      Integer index = null;
      if (firstEntry != null) {
         index = firstEntry.c;
      }

      List resolved = resolver.a(index);
      // The first resolved item is rebuilt only when an index was found and resolver returned a
      // non-empty list. In every other case resolved is used as returned.
      if (index != null && !resolved.isEmpty()) {
         q1.b_2 head = (q1.b_2) b9.n_2.h0(resolved);
         List rest = b9.n_2.f0(resolved);
         int position = head.a;
         b2.a_2 style = head.b;
         resolved = b9.n_2.p0(bb.b_2.B(new q1.b_2(position, style, index)), rest);
      }

      ArrayList combined = b9.n_2.p0(entries, resolved);
      boolean flag = resolver.d();
      return new q1.a_2(combined, flag);
   }

   private final Object onBackRequested(NativeCanvasActivity activity, c3_2 state, i1_2 dialogState) {
      int token = NativeCanvasActivity.NO_TOKEN;
      // Leaves only when there are no unsaved local changes, inkPending is at most zero and no
      // vector pen is active; any one of these shows the dialog instead.
      if (!((EditorUiState) state.getValue()).localUnsaved
         && ((EditorUiState) state.getValue()).inkPending <= 0
         && ((EditorUiState) state.getValue()).vectorPen == null) {
         activity.finish();
      } else {
         NativeCanvasActivity.setBooleanState((androidx.compose.runtime.MutableState) dialogState, true);
      }

      return a9.q_2.a;
   }

   /**
    * Selects exactly this layer id, in TOGGLE mode when toggleState holds true and REPLACE mode
    * otherwise.
    */
   private final Object selectLayer(DocumentSession session, LayerInfo layer, c3_2 toggleState) {
      String id = layer.id;
      boolean toggle = (Boolean) toggleState.getValue();
      List ids = bb.b_2.B(id);
      ImportMode mode;
      if (toggle) {
         mode = ImportMode.TOGGLE;
      } else {
         mode = ImportMode.REPLACE;
      }

      session.select(new ExplicitIdSelection(ids, mode));
      return a9.q_2.a;
   }

   @Override
   public final Object a() {
      // Every throwable from any case is caught and rethrown by sneakyThrow as the same object.
      try {
         switch (this.kind) {
            case 0: {
               b1.b0_2 valueState = (b1.b0_2) this.target;
               z_2 owner = (z_2) this.argument;
               c_2 config = (c_2) this.extra;
               h_2 value = (h_2) valueState.getValue();
               v9.e_2 range = (v9.e_2) owner.e.f.getValue();
               // The k_2 result carries owner, the current value, config, and an a3.a_2 built from
               // the range read from owner.e.f and that same value.
               a3.a_2 bounded = new a3.a_2(range, value);
               return new k_2(owner, value, config, bounded);
            }
            case 1:
               return this.runWithComposition(
                  (l0_2) this.target, (f1.a_2) this.argument, (e1.g_2) this.extra
               );
            case 2: {
               e0.h_2 node = (e0.h_2) this.target;
               x1.c_2 rect = e0.h_2.P0(
                  node, (f1_2) this.argument, (g6.b_2) this.extra
               );
               // The result stays null when e0.h_2.P0 returns no rectangle.
               Object result = null;
               if (rect != null) {
                  v.h_2 requester = node.t;
                  if (o3.l_2.a(requester.z, v.i.a)) {
                     y.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                  }

                  result = rect.i(requester.T0(rect, requester.Q0(), 0L) ^ -9223372034707292160L);
               }

               return result;
            }
            case 3:
               return this.buildItemSelection(
                  (e1.b_2) this.target, (e1.k_2) this.argument, (k0_2) this.extra
               );
            case 4:
               return this.onBackRequested(
                  (NativeCanvasActivity) this.target, (i1_2) this.argument, (i1_2) this.extra
               );
            case 5:
               return this.selectLayer(
                  (DocumentSession) this.target, (LayerInfo) this.argument, (i1_2) this.extra
               );
            case 6: {
               p9.c_2 callback = (p9.c_2) this.target;
               String value = (String) this.argument;
               ((i1_2) this.extra).setValue(Boolean.FALSE);
               callback.f(value);
               return a9.q_2.a;
            }
            case 7:
               return this.openPageAndNotify(
                  (DocumentSession) this.target, (String) this.argument, (p9.a_2) this.extra
               );
            case 8:
               return this.authorSelection(
                  (DocumentSession) this.target, (NativeAuthorIntent) this.argument, (byte[]) this.extra
               );
            case 9:
               return this.completeWorkRequest(
                  (DocumentSession) this.target, (WorkRequest) this.argument, (q9.t_2) this.extra
               );
            case 10:
               return this.beginTextEdit(
                  (DocumentSession) this.target,
                  (NativeInputOwner) this.argument,
                  (String) this.extra
               );
            case 11:
               return this.buildPropertyPatch(
                  (NativeAuthorIntent) this.target,
                  (DocumentSession) this.argument,
                  (PropertyEdit) this.extra
               );
            case 12:
               return this.applyPropertyPatch(
                  (DocumentSession) this.target,
                  (NativeAuthorIntent) this.argument,
                  (p9.a_2) this.extra
               );
            case 13:
               return this.postOutcome(
                  (DocumentSession) this.target, (OutcomePoster) this.argument, (q9.t_2) this.extra
               );
            case 14:
               return this.resolveProof(
                  (DocumentSession) this.target, (ProofToken) this.argument, (RenderContext) this.extra
               );
            case 15:
               return this.attachDocumentStore(
                  (DocumentSession) this.target,
                  (NativeDocumentStore2) this.argument,
                  (SyncRecord) this.extra
               );
            case 16:
               // Passes the three captured objects on with null as the last argument and returns
               // a9.q_2.a.
               CanvasPanelsKt.openCanvasOrShowError(
                  (p9.c_2) this.target,
                  (p9.a_2) this.argument,
                  (i1_2) this.extra,
                  null
               );
               return a9.q_2.a;
            case 17: {
               i1_2 titleState = (i1_2) this.target;
               i1_2 flagState = (i1_2) this.argument;
               i1_2 errorState = (i1_2) this.extra;
               // Resets the title to its default text, sets the flag and clears any error, in that
               // order.
               titleState.setValue("未命名画布");
               CanvasPanelsKt.setFlag(flagState, true);
               errorState.setValue(null);
               return a9.q_2.a;
            }
            case 18: {
               String value = (String) this.target;
               i1_2 valueState = (i1_2) this.argument;
               i1_2 visibleState = (i1_2) this.extra;
               // Stores the chosen value, then hides the holder in extra.
               valueState.setValue(value);
               visibleState.setValue(Boolean.FALSE);
               return a9.q_2.a;
            }
            case 19: {
               l1.b_2 handle = (l1.b_2) this.target;
               a1_2 holder = (a1_2) this.argument;
               q9.r_2 expected = (q9.r_2) this.extra;
               // handle.a() runs before the counter update. With expectedValue 3, a counter of
               // 0x18000005 has 3 in those bits and becomes 0x18000004. With any other bits,
               // compareAndSet writes the same value back, and the loop ends once no other thread
               // changed it in between.
               handle.a();
               AtomicInteger counter = (l1.a_2) holder.h;
               int expectedValue = expected.f;

               int current;
               // decrement only while bits 27..30 still hold the expected value
               do {
                  current = counter.get();
               } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expectedValue ? current - 1 : current));

               return a9.q_2.a;
            }
            case 20: {
               ja.d_2 owner = (ja.d_2) this.target;
               ja.l_2 results = (ja.l_2) this.argument;
               ja.a_2 config = (ja.a_2) this.extra;
               w.a_2 dispatcher = owner.b;
               // Returns whatever dispatcher.c gives for config.h.d and the list from results.a().
               List list = results.a();
               return dispatcher.c(config.h.d, list);
            }
            case 21: {
               v.h_2 requester = (v.h_2) this.target;
               z2_2 holder = (z2_2) this.argument;
               v.c_2 request = (v.c_2) this.extra;
               a9.q_2 unit = a9.q_2.a;
               d0.k_2 queue = requester.x;

               // Works through queue.a from its last element, index h minus 1, and stops when the
               // queue is empty or when that element's rectangle is non-null and R0 returns false.
               // A null rectangle does not stop the loop: that element is removed and handed
               // a9.q_2.a like one that passed.
               while (true) {
                  c1.e_2 vector = queue.a;
                  int size = vector.h;
                  if (size == 0) {
                     break;
                  }

                  if (size == 0) {
                     throw new NoSuchElementException("MutableVector is empty.");
                  }

                  size--;
                  x1.c_2 rect = (x1.c_2) ((v.f_2) vector.f[size]).a.a();
                  if (rect == null ? false : !v.h_2.R0(requester, rect, 0L, 0L, 3)) {
                     break;
                  }

                  c1.e_2 items = queue.a;
                  ((v.f_2) items.l(items.h - 1)).b.o(unit);
               }

               // The y_3 flag is cleared only when requester.w yields a rectangle that R0 accepts.
               if (requester.y_3) {
                  x1.c_2 rect = (x1.c_2) requester.w.a();
                  if (rect != null && v.h_2.R0(requester, rect, 0L, 0L, 3)) {
                     requester.y_3 = false;
                  }
               }

               // holder.e is set after draining, from P0 for this request.
               holder.e = v.h_2.P0(requester, request, 0L);
               return unit;
            }
            case 22: {
               z4 sheetState = (z4) this.target;
               aa.w_2 scope = (aa.w_2) this.argument;
               z4 otherState = (z4) this.extra;
               // Always returns TRUE; the u2 coroutine is launched only when the sheet's function
               // returns true for a5_2.Expanded.
               if ((Boolean) ((p9.c_2) sheetState.d.d).f(a5_2.Expanded)) {
                  aa.z_2.u(scope, null, new u2(otherState, null, 6), 3);
               }

               return Boolean.TRUE;
            }
            default:
               // Reached for any kind outside 0 to 22.
               return this.launchIfReady(
                  (c7_2) this.target, (aa.w_2) this.argument, (i1_2) this.extra
               );
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally; the throw keyword is there only so the compiler
         // accepts that a() ends here.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
      // is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
