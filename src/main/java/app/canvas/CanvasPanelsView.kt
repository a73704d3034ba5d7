@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

// The native canvas view's helpers of CanvasPanelsKt.

/**
 * The state once the view's drawing contact track has ended: the drawing input and its size hint
 * are cleared only while they still belong to track (a newer contact keeps its own).
 */
fun clearActiveInput(state: EditorUiState, track: DrawingInput): EditorUiState =
  if (state.drawingInput === track) state.copy(drawingInput = null, drawingDimensions = null) else state

/**
 * An HTML ink receipt belongs to what the HTML host shows: the host publishes this token's contact,
 * the view key is for the same document, and the stamp's proof is at the frame's revision.
 */
fun matchesReceipt(
  html: HtmlHostState,
  token: ProofToken,
  view: CanvasViewKey,
  documentId: Long,
  revision: Long,
  proof: ProofContext,
): Boolean = html.inkPublicationContact == token.contact && view.document == documentId && proof.baseId == revision
