/*
 * Each member forwards to EditorPanelsKt on every call, with nothing cached. The Float overload
 * widens its value to Double, so both overloads print through the same formatter.
 */
@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

// The native editor UI's members of CanvasPanelsKt, for the Kotlin code that reads them unqualified.

/** A number as the editor's panels print it (EditorPanelsKt.formatNumber). */
fun formatNumber(value: Double): String = EditorPanelsKt.formatNumber(value)

fun formatNumber(value: Float): String = EditorPanelsKt.formatNumber(value.toDouble())

/** The panels' light border and divider colour (EditorPanelsKt.labelColor). */
val labelColor: Long
  get() = EditorPanelsKt.labelColor
