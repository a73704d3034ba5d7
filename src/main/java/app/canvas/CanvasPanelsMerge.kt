/*
 * Adds one composable to the shared CanvasPanelsKt facade. Any call fails at once with
 * UnsupportedOperationException, so nothing it would render is ever composed.
 */
@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

// CanvasPanelsKt members that the merged ComposeLambda reads (kind 16).

/**
 * ComposeLambda kind 16 restarts this composable, but nothing calls it and its body is not in the
 * source, so what it shows can't be worked out: it fails plainly.
 */
fun showCanvasModal(onDismiss: functions.ActionSupplier?, onResult: functions.ActionDispatcher?, composer: app.canvas.pen.Composer?, changed: Int) {
  throw UnsupportedOperationException("nothing calls showCanvasModal")
}
