// Stand-in for androidx.compose.ui.graphics.drawscope under the real names the Kotlin files use.
@file:JvmName("DrawScopeKt")

package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface DrawContext {
    val canvas: Canvas
    var size: Size
}

interface DrawScope : Density {
    val drawContext: DrawContext
    val layoutDirection: LayoutDirection
    val size: Size get() = drawContext.size
}

interface ContentDrawScope : DrawScope {
    fun drawContent()
}

/** How a shape is drawn: filled (Fill) or outlined (a2.h_2, the stroke). */
abstract class DrawStyle

object Fill : DrawStyle()

inline fun DrawScope.clipRect(
    left: Float = 0f,
    top: Float = 0f,
    right: Float = size.width,
    bottom: Float = size.height,
    clipOp: ClipOp = ClipOp.Intersect,
    block: DrawScope.() -> Unit,
) {
    val canvas = drawContext.canvas
    canvas.save()
    try {
        canvas.clipRect(Rect(left, top, right, bottom), clipOp)
        block()
    } finally {
        canvas.restore()
    }
}
