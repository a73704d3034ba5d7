@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

// CanvasPanelsKt members that the merged ComposeLambda reads (kind 16).

/**
 * ComposeLambda kind 16 restarts this composable, but no code in this build calls it and its body
 * is not in the source, so what it shows can't be worked out: it fails plainly instead of guessing.
 */
fun showCanvasModal(onDismiss: functions.ActionSupplier?, onResult: functions.ActionDispatcher?, composer: app.canvas.pen.Composer?, changed: Int) {
  throw UnsupportedOperationException("showCanvasModal has no caller in this build")
}
