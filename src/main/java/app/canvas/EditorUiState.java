/*
 * Holds one immutable snapshot of the editor screen. The snapshot covers document lifecycle flags,
 * error strings, undo and revision counters, page and layer lists, tool and pen settings, and
 * text, camera, selection, ink, vector-pen and embedded-HTML substate. New snapshots come from the
 * static copy, which takes a full set of values plus two bit masks; each set bit keeps the
 * matching field of the source snapshot, so a caller chooses per field between the old value and
 * its argument. equals and hashCode both cover every field, so snapshots built from equal values
 * compare equal and hash alike.
 */
package app.canvas;

import app.coroutine.HashUtils;
import app.resource.ComponentFactory;
import j6.c_2;
import java.util.ArrayList;
import java.util.List;
import r0.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class EditorUiState {
   public final boolean loading;
   public final boolean canSync;
   public final boolean ready;
   public final boolean documentReady;
   public final long documentGeneration;
   /**
    * These error strings and the other String fields below are nullable as far as the constructor
    * goes; equals treats two nulls as equal and hashCode counts a null as 0.
    */
   public final String documentError;
   public final String renderError;
   public final String persistenceError;
   public final String syncError;
   public final boolean localUnsaved;
   /**
    * Boxed so it can be null; equals compares it by value through Intrinsics.areEqual, so two
    * distinct Long objects holding the same number match.
    */
   public final Long pendingImportToken;
   public final boolean authoring;
   public final boolean previewActive;
   public final boolean canUndo;
   public final boolean canRedo;
   public final long revision;
   public final String status;
   /**
    * layers, pages and selection are the only fields the constructor rejects when null. The lists
    * are stored as passed, not copied, so a caller that later changes one also changes this
    * snapshot and its hash.
    */
   public final List layers;
   public final List pages;
   public final String page;
   public final String selected;
   public final List selection;
   public final String backend;
   public final String tool;
   /**
    * Compared with Double.compare in equals, so NaN equals NaN while 0.0 and -0.0 count as
    * different.
    */
   public final double penSize;
   public final long frameVersion;
   public final NativeTextDraft textDraft;
   public final boolean textSaving;
   public final String textError;
   public final NativeDrawingDimensions drawingDimensions;
   public final DrawingInput drawingInput;
   public final String title;
   public final String penColor;
   public final NativeSelectionBounds selectionBounds;
   public final String cameraMode;
   public final boolean cameraBusy;
   public final String cameraError;
   public final String documentSpace;
   public final String pageSpace;
   public final ComponentFactory selectionInput;
   public final String selectionScopeId;
   public final String selectionNotice;
   public final String selectionError;
   public final int inkPending;
   public final String inkError;
   public final j6.c_2 vectorPen;
   public final VectorPenAdornment vectorPenAdornment;
   public final String vectorPenError;
   public final HtmlHostState html;

   /**
    * Stores every argument as given and null-checks only the three lists. Any other reference,
    * including page, tool and penColor, may be null here, although copy refuses null for those
    * three.
    */
   public EditorUiState(boolean loading, boolean canSync, boolean ready, boolean documentReady, long documentGeneration, String documentError, String renderError, String persistenceError, String syncError, boolean localUnsaved, Long pendingImportToken, boolean authoring, boolean previewActive, boolean canUndo, boolean canRedo, long revision, String status, List layers, List pages, String page, String selected, List selection, String backend, String tool, double penSize, long frameVersion, NativeTextDraft textDraft, boolean textSaving, String textError, NativeDrawingDimensions drawingDimensions, DrawingInput drawingInput, String title, String penColor, NativeSelectionBounds selectionBounds, String cameraMode, boolean cameraBusy, String cameraError, String documentSpace, String pageSpace, ComponentFactory selectionInput, String selectionScopeId, String selectionNotice, String selectionError, int inkPending, String inkError, j6.c_2 vectorPen, VectorPenAdornment vectorPenAdornment, String vectorPenError, HtmlHostState html) {
      super();
      Intrinsics.checkNotNullParameter(layers, "layers");
      Intrinsics.checkNotNullParameter(pages, "pages");
      Intrinsics.checkNotNullParameter(selection, "selection");
      this.loading = loading;
      this.canSync = canSync;
      this.ready = ready;
      this.documentReady = documentReady;
      this.documentGeneration = documentGeneration;
      this.documentError = documentError;
      this.renderError = renderError;
      this.persistenceError = persistenceError;
      this.syncError = syncError;
      this.localUnsaved = localUnsaved;
      this.pendingImportToken = pendingImportToken;
      this.authoring = authoring;
      this.previewActive = previewActive;
      this.canUndo = canUndo;
      this.canRedo = canRedo;
      this.revision = revision;
      this.status = status;
      this.layers = layers;
      this.pages = pages;
      this.page = page;
      this.selected = selected;
      this.selection = selection;
      this.backend = backend;
      this.tool = tool;
      this.penSize = penSize;
      this.frameVersion = frameVersion;
      this.textDraft = textDraft;
      this.textSaving = textSaving;
      this.textError = textError;
      this.drawingDimensions = drawingDimensions;
      this.drawingInput = drawingInput;
      this.title = title;
      this.penColor = penColor;
      this.selectionBounds = selectionBounds;
      this.cameraMode = cameraMode;
      this.cameraBusy = cameraBusy;
      this.cameraError = cameraError;
      this.documentSpace = documentSpace;
      this.pageSpace = pageSpace;
      this.selectionInput = selectionInput;
      this.selectionScopeId = selectionScopeId;
      this.selectionNotice = selectionNotice;
      this.selectionError = selectionError;
      this.inkPending = inkPending;
      this.inkError = inkError;
      this.vectorPen = vectorPen;
      this.vectorPenAdornment = vectorPenAdornment;
      this.vectorPenError = vectorPenError;
      this.html = html;
   }

   // Bits set in mask and mask2 keep the value of state; loading is otherwise false and documentReady true.
   public static EditorUiState copy(EditorUiState state, boolean canSync, boolean ready, long documentGeneration, String documentError, String renderError, String persistenceError, String syncError, boolean localUnsaved, Long pendingImportToken, boolean authoring, boolean previewActive, boolean canUndo, boolean canRedo, long revision, String status, ArrayList layers, ArrayList pages, String page, String selected, List selection, String backend, String tool, double penSize, long frameVersion, NativeTextDraft textDraft, boolean textSaving, String textError, NativeDrawingDimensions drawingDimensions, DrawingInput drawingInput, String title, String penColor, NativeSelectionBounds selectionBounds, String cameraMode, boolean cameraBusy, String cameraError, String documentSpace, String pageSpace, ComponentFactory selectionInput, String selectionScopeId, String selectionNotice, String selectionError, int inkPending, String inkError, j6.c_2 vectorPen, VectorPenAdornment vectorPenAdornment, String vectorPenError, HtmlHostState html, int mask, int mask2) {
      // Bit n of mask stands for the n-th constructor parameter, from loading at bit 0 (value 1)
      // to title at bit 31. mask2 continues from penColor at bit 0 to html at bit 16 (value
      // 65536). Example: to change only tool, pass mask = ~8388608 (every bit but 23) and mask2 =
      // 131071 (bits 0 to 16); every other field then comes from state, and the tool argument is
      // used.
      boolean newLoading = (mask & 1) != 0 ? state.loading : false;
      if ((mask & 2) != 0) {
         canSync = state.canSync;
      }

      if ((mask & 4) != 0) {
         ready = state.ready;
      }

      boolean newDocumentReady;
      if ((mask & 8) != 0) {
         newDocumentReady = state.documentReady;
      } else {
         newDocumentReady = true;
      }

      if ((mask & 16) != 0) {
         documentGeneration = state.documentGeneration;
      }

      // From here each field is a single conditional. Clearing a nullable field means passing null
      // with its bit clear; with the bit set, the old value survives whatever is passed. For
      // example, bit 5 (value 32) keeps documentError.
      String newDocumentError = (mask & 32) != 0 ? state.documentError : documentError;
      String newRenderError = (mask & 64) != 0 ? state.renderError : renderError;
      String newPersistenceError = (mask & 128) != 0 ? state.persistenceError : persistenceError;
      String newSyncError = (mask & 256) != 0 ? state.syncError : syncError;
      boolean newLocalUnsaved = (mask & 512) != 0 ? state.localUnsaved : localUnsaved;
      Long newPendingImportToken = (mask & 1024) != 0 ? state.pendingImportToken : pendingImportToken;
      boolean newAuthoring = (mask & 2048) != 0 ? state.authoring : authoring;
      boolean newPreviewActive = (mask & 4096) != 0 ? state.previewActive : previewActive;
      boolean newCanUndo = (mask & 8192) != 0 ? state.canUndo : canUndo;
      boolean newCanRedo = (mask & 16384) != 0 ? state.canRedo : canRedo;
      if ((mask & 32768) != 0) {
         revision = state.revision;
      }

      String newStatus = (mask & 65536) != 0 ? state.status : status;
      List newLayers;
      // With bit 17 clear, the ArrayList argument is used. A null argument is not caught here but
      // by the layers check before construction.
      if ((mask & 131072) != 0) {
         newLayers = state.layers;
      } else {
         newLayers = layers;
      }

      List newPages;
      if ((mask & 262144) != 0) {
         newPages = state.pages;
      } else {
         newPages = pages;
      }

      String newPage;
      if ((mask & 524288) != 0) {
         newPage = state.page;
      } else {
         newPage = page;
      }

      String newSelected;
      if ((mask & 1048576) != 0) {
         newSelected = state.selected;
      } else {
         newSelected = selected;
      }

      List newSelection;
      if ((mask & 2097152) != 0) {
         newSelection = state.selection;
      } else {
         newSelection = selection;
      }

      String newBackend;
      if ((mask & 4194304) != 0) {
         newBackend = state.backend;
      } else {
         newBackend = backend;
      }

      String newTool;
      if ((mask & 8388608) != 0) {
         newTool = state.tool;
      } else {
         newTool = tool;
      }

      // penSize is bit 24 (value 16777216); the parameter itself is overwritten when the bit is
      // set.
      if ((mask & 16777216) != 0) {
         penSize = state.penSize;
      }

      long newFrameVersion = (mask & 33554432) != 0 ? state.frameVersion : frameVersion;
      NativeTextDraft newTextDraft = (mask & 67108864) != 0 ? state.textDraft : textDraft;
      boolean newTextSaving = (mask & 134217728) != 0 ? state.textSaving : textSaving;
      String newTextError = (mask & 268435456) != 0 ? state.textError : textError;
      NativeDrawingDimensions newDrawingDimensions = (mask & 536870912) != 0 ? state.drawingDimensions : drawingDimensions;
      DrawingInput newDrawingInput = (mask & 1073741824) != 0 ? state.drawingInput : drawingInput;
      // Integer.MIN_VALUE is bit 31, the sign bit, so title is kept exactly when mask is negative.
      String newTitle = (mask & Integer.MIN_VALUE) != 0 ? state.title : title;
      String newPenColor;
      // Fields after title continue in mask2 because one int holds only 32 flags. penColor is bit
      // 0 there.
      if ((mask2 & 1) != 0) {
         newPenColor = state.penColor;
      } else {
         newPenColor = penColor;
      }

      // selectionBounds is mask2 bit 1 (value 2); the camera, space, selection, ink, vector-pen
      // and html fields follow in constructor order.
      NativeSelectionBounds newSelectionBounds = (mask2 & 2) != 0 ? state.selectionBounds : selectionBounds;
      String newCameraMode = (mask2 & 4) != 0 ? state.cameraMode : cameraMode;
      boolean newCameraBusy = (mask2 & 8) != 0 ? state.cameraBusy : cameraBusy;
      String newCameraError = (mask2 & 16) != 0 ? state.cameraError : cameraError;
      String newDocumentSpace = (mask2 & 32) != 0 ? state.documentSpace : documentSpace;
      String newPageSpace = (mask2 & 64) != 0 ? state.pageSpace : pageSpace;
      ComponentFactory newSelectionInput = (mask2 & 128) != 0 ? state.selectionInput : selectionInput;
      String newSelectionScopeId = (mask2 & 256) != 0 ? state.selectionScopeId : selectionScopeId;
      String newSelectionNotice = (mask2 & 512) != 0 ? state.selectionNotice : selectionNotice;
      String newSelectionError = (mask2 & 1024) != 0 ? state.selectionError : selectionError;
      int newInkPending = (mask2 & 2048) != 0 ? state.inkPending : inkPending;
      String newInkError = (mask2 & 4096) != 0 ? state.inkError : inkError;
      j6.c_2 newVectorPen = (mask2 & 8192) != 0 ? state.vectorPen : vectorPen;
      VectorPenAdornment newVectorPenAdornment = (mask2 & 16384) != 0 ? state.vectorPenAdornment : vectorPenAdornment;
      String newVectorPenError = (mask2 & 32768) != 0 ? state.vectorPenError : vectorPenError;
      HtmlHostState newHtml = (mask2 & 65536) != 0 ? state.html : html;
      // Dereferences state so that a null state fails even when both masks are zero and no field
      // of it was read above.
      state.getClass();
      // The checks run on the merged values, so a null argument is accepted whenever its bit takes
      // the state's value instead. page, tool and penColor are checked here although the
      // constructor leaves them unchecked.
      Intrinsics.checkNotNullParameter(newLayers, "layers");
      Intrinsics.checkNotNullParameter(newPages, "pages");
      Intrinsics.checkNotNullParameter(newPage, "page");
      Intrinsics.checkNotNullParameter(newSelection, "selection");
      Intrinsics.checkNotNullParameter(newTool, "tool");
      Intrinsics.checkNotNullParameter(newPenColor, "penColor");
      // The argument order must match the constructor exactly. Many neighbouring parameters share
      // a type (String, boolean, long), so a swapped pair would still compile.
      return new EditorUiState(
         newLoading,
         canSync,
         ready,
         newDocumentReady,
         documentGeneration,
         newDocumentError,
         newRenderError,
         newPersistenceError,
         newSyncError,
         newLocalUnsaved,
         newPendingImportToken,
         newAuthoring,
         newPreviewActive,
         newCanUndo,
         newCanRedo,
         revision,
         newStatus,
         newLayers,
         newPages,
         newPage,
         newSelected,
         newSelection,
         newBackend,
         newTool,
         penSize,
         newFrameVersion,
         newTextDraft,
         newTextSaving,
         newTextError,
         newDrawingDimensions,
         newDrawingInput,
         newTitle,
         newPenColor,
         newSelectionBounds,
         newCameraMode,
         newCameraBusy,
         newCameraError,
         newDocumentSpace,
         newPageSpace,
         newSelectionInput,
         newSelectionScopeId,
         newSelectionNotice,
         newSelectionError,
         newInkPending,
         newInkError,
         newVectorPen,
         newVectorPenAdornment,
         newVectorPenError,
         newHtml
      );
   }

   /**
    * Compares fields in declaration order and returns at the first difference. Reference fields go
    * through Intrinsics.areEqual, which is null-safe and otherwise calls equals; the lists
    * therefore compare element by element. hashCode folds in exactly the fields compared here, so
    * a new field belongs in both methods.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditorUiState)) {
         return false;
      } else {
         EditorUiState that = (EditorUiState)other;
         if (this.loading != that.loading) {
            return false;
         } else if (this.canSync != that.canSync) {
            return false;
         } else if (this.ready != that.ready) {
            return false;
         } else if (this.documentReady != that.documentReady) {
            return false;
         } else if (this.documentGeneration != that.documentGeneration) {
            return false;
         } else if (!Intrinsics.areEqual(this.documentError, that.documentError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.renderError, that.renderError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.persistenceError, that.persistenceError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.syncError, that.syncError)) {
            return false;
         } else if (this.localUnsaved != that.localUnsaved) {
            return false;
         } else if (!Intrinsics.areEqual(this.pendingImportToken, that.pendingImportToken)) {
            return false;
         } else if (this.authoring != that.authoring) {
            return false;
         } else if (this.previewActive != that.previewActive) {
            return false;
         } else if (this.canUndo != that.canUndo) {
            return false;
         } else if (this.canRedo != that.canRedo) {
            return false;
         } else if (this.revision != that.revision) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.layers, that.layers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pages, that.pages)) {
            return false;
         } else if (!Intrinsics.areEqual(this.page, that.page)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selected, that.selected)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selection, that.selection)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backend, that.backend)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tool, that.tool)) {
            return false;
         } else if (Double.compare(this.penSize, that.penSize) != 0) {
            return false;
         } else if (this.frameVersion != that.frameVersion) {
            return false;
         } else if (!Intrinsics.areEqual(this.textDraft, that.textDraft)) {
            return false;
         } else if (this.textSaving != that.textSaving) {
            return false;
         } else if (!Intrinsics.areEqual(this.textError, that.textError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.drawingDimensions, that.drawingDimensions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.drawingInput, that.drawingInput)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.penColor, that.penColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectionBounds, that.selectionBounds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cameraMode, that.cameraMode)) {
            return false;
         } else if (this.cameraBusy != that.cameraBusy) {
            return false;
         } else if (!Intrinsics.areEqual(this.cameraError, that.cameraError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.documentSpace, that.documentSpace)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pageSpace, that.pageSpace)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectionInput, that.selectionInput)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectionScopeId, that.selectionScopeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectionNotice, that.selectionNotice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectionError, that.selectionError)) {
            return false;
         } else if (this.inkPending != that.inkPending) {
            return false;
         } else if (!Intrinsics.areEqual(this.inkError, that.inkError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vectorPen, that.vectorPen)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vectorPenAdornment, that.vectorPenAdornment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vectorPenError, that.vectorPenError)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.html, that.html);
         }
      }
   }

   /**
    * Folds the fields in declaration order with the multiplier 31. Plain steps add a field's hash
    * to the running result and multiply by 31, and a null nullable field adds 0. The HashUtils and
    * HashCombiner helpers take the running result and 31 for the boolean, long, double, int and
    * string fields.
    */
   @Override
   public final int hashCode() {
      // Starts from loading's hash times 31, then folds in canSync, ready and documentReady
      // through nested calls, innermost first.
      int result = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(Boolean.hashCode(this.loading) * 31, 31, this.canSync), 31, this.ready), 31, this.documentReady);
      result = HashCombiner.hashLong(this.documentGeneration, result, 31);
      result = (result + (this.documentError == null ? 0 : this.documentError.hashCode())) * 31;
      result = (result + (this.renderError == null ? 0 : this.renderError.hashCode())) * 31;
      result = (result + (this.persistenceError == null ? 0 : this.persistenceError.hashCode())) * 31;
      result = HashUtils.hashBoolean((result + (this.syncError == null ? 0 : this.syncError.hashCode())) * 31, 31, this.localUnsaved);
      result = HashUtils.hashBoolean(
         HashUtils.hashBoolean(
            HashUtils.hashBoolean(
               HashUtils.hashBoolean((result + (this.pendingImportToken == null ? 0 : this.pendingImportToken.hashCode())) * 31, 31, this.authoring),
               31,
               this.previewActive
            ),
            31,
            this.canUndo
         ),
         31,
         this.canRedo
      );
      result = HashCombiner.hashString(HashCombiner.hashLong(this.revision, result, 31), this.status, 31);
      // layers, pages and selection are hashed without a null test because the constructor rejects
      // null for them.
      result = (this.layers.hashCode() + result) * 31;
      result = HashCombiner.hashString((this.pages.hashCode() + result) * 31, this.page, 31);
      result = (result + (this.selected == null ? 0 : this.selected.hashCode())) * 31;
      result = HashCombiner.hashString(HashCombiner.hashString((this.selection.hashCode() + result) * 31, this.backend, 31), this.tool, 31);
      result = HashCombiner.hashDouble(this.penSize, result, 31);
      result = HashCombiner.hashLong(this.frameVersion, result, 31);
      result = HashUtils.hashBoolean((result + (this.textDraft == null ? 0 : this.textDraft.hashCode())) * 31, 31, this.textSaving);
      result = (result + (this.textError == null ? 0 : this.textError.hashCode())) * 31;
      result = (result + (this.drawingDimensions == null ? 0 : this.drawingDimensions.hashCode())) * 31;
      result = HashCombiner.hashString(
         HashCombiner.hashString((result + (this.drawingInput == null ? 0 : this.drawingInput.hashCode())) * 31, this.title, 31), this.penColor, 31
      );
      result = HashUtils.hashBoolean(
         HashCombiner.hashString((result + (this.selectionBounds == null ? 0 : this.selectionBounds.hashCode())) * 31, this.cameraMode, 31), 31, this.cameraBusy
      );
      result = (result + (this.cameraError == null ? 0 : this.cameraError.hashCode())) * 31;
      result = (result + (this.documentSpace == null ? 0 : this.documentSpace.hashCode())) * 31;
      result = (result + (this.pageSpace == null ? 0 : this.pageSpace.hashCode())) * 31;
      result = (result + (this.selectionInput == null ? 0 : this.selectionInput.hashCode())) * 31;
      result = (result + (this.selectionScopeId == null ? 0 : this.selectionScopeId.hashCode())) * 31;
      result = (result + (this.selectionNotice == null ? 0 : this.selectionNotice.hashCode())) * 31;
      result = (result + (this.selectionError == null ? 0 : this.selectionError.hashCode())) * 31;
      result = HashUtils.hashInt(this.inkPending, result, 31);
      result = (result + (this.inkError == null ? 0 : this.inkError.hashCode())) * 31;
      result = (result + (this.vectorPen == null ? 0 : this.vectorPen.hashCode())) * 31;
      result = (result + (this.vectorPenAdornment == null ? 0 : this.vectorPenAdornment.hashCode())) * 31;
      result = (result + (this.vectorPenError == null ? 0 : this.vectorPenError.hashCode())) * 31;
      // html is the last field and is added without a further multiply by 31, which ends the
      // chain.
      return (this.html == null ? 0 : this.html.hashCode()) + result;
   }

   /**
    * Lists every field as name=value in declaration order, including full list contents. The
    * output starts with the label NativeEditorState rather than this class's name, so log searches
    * need that label.
    */
   @Override
   public final String toString() {
      return "NativeEditorState(loading="
         + this.loading
         + ", canSync="
         + this.canSync
         + ", ready="
         + this.ready
         + ", documentReady="
         + this.documentReady
         + ", documentGeneration="
         + this.documentGeneration
         + ", documentError="
         + this.documentError
         + ", renderError="
         + this.renderError
         + ", persistenceError="
         + this.persistenceError
         + ", syncError="
         + this.syncError
         + ", localUnsaved="
         + this.localUnsaved
         + ", pendingImportToken="
         + this.pendingImportToken
         + ", authoring="
         + this.authoring
         + ", previewActive="
         + this.previewActive
         + ", canUndo="
         + this.canUndo
         + ", canRedo="
         + this.canRedo
         + ", revision="
         + this.revision
         + ", status="
         + this.status
         + ", layers="
         + this.layers
         + ", pages="
         + this.pages
         + ", page="
         + this.page
         + ", selected="
         + this.selected
         + ", selection="
         + this.selection
         + ", backend="
         + this.backend
         + ", tool="
         + this.tool
         + ", penSize="
         + this.penSize
         + ", frameVersion="
         + this.frameVersion
         + ", textDraft="
         + this.textDraft
         + ", textSaving="
         + this.textSaving
         + ", textError="
         + this.textError
         + ", drawingDimensions="
         + this.drawingDimensions
         + ", drawingInput="
         + this.drawingInput
         + ", title="
         + this.title
         + ", penColor="
         + this.penColor
         + ", selectionBounds="
         + this.selectionBounds
         + ", cameraMode="
         + this.cameraMode
         + ", cameraBusy="
         + this.cameraBusy
         + ", cameraError="
         + this.cameraError
         + ", documentSpace="
         + this.documentSpace
         + ", pageSpace="
         + this.pageSpace
         + ", selectionInput="
         + this.selectionInput
         + ", selectionScopeId="
         + this.selectionScopeId
         + ", selectionNotice="
         + this.selectionNotice
         + ", selectionError="
         + this.selectionError
         + ", inkPending="
         + this.inkPending
         + ", inkError="
         + this.inkError
         + ", vectorPen="
         + this.vectorPen
         + ", vectorPenAdornment="
         + this.vectorPenAdornment
         + ", vectorPenError="
         + this.vectorPenError
         + ", html="
         + this.html
         + ")";
   }
}
