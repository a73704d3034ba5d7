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
