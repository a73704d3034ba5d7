@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas
