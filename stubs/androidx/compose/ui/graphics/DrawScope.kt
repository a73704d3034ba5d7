// Stand-in for androidx.compose.ui.graphics (Canvas, Paint, Path, ClipOp, Shadow) and
// androidx.compose.ui.graphics.drawscope (DrawScope, ContentDrawScope, DrawContext, DrawStyle, Fill,
// clipRect) under the real names the Kotlin files use. They draw on an Android canvas.
@file:JvmName("DrawScopeKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * An enum here, while in Compose ClipOp is a value class over an Int.
 */
enum class ClipOp { Intersect, Difference }

class Shadow(val color: Color = Color(0xff000000.toInt()), val offset: Offset = Offset.Zero, val blurRadius: Float = 0f) {
    companion object {
        val None: Shadow = Shadow()
    }
}

interface Path {
    val nativePath: android.graphics.Path
}

interface Paint {
    var color: Color
    val nativePaint: android.graphics.Paint
}

fun Paint(): Paint = object : Paint {
    override val nativePaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
    override var color: Color
        get() = Color(y1.y_2.c(nativePaint.color))
        set(value) {
            nativePaint.color = value.toArgb()
        }
}

/** The Compose canvas over an Android canvas. */
class Canvas(val nativeCanvas: android.graphics.Canvas) {
    fun save() {
        nativeCanvas.save()
    }

    fun restore() {
        nativeCanvas.restore()
    }

    fun translate(dx: Float, dy: Float) {
        nativeCanvas.translate(dx, dy)
    }

    fun clipRect(rect: Rect, clipOp: ClipOp = ClipOp.Intersect) {
        if (clipOp == ClipOp.Intersect) {
            nativeCanvas.clipRect(rect.left, rect.top, rect.right, rect.bottom)
        } else {
            nativeCanvas.clipOutRect(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    fun drawPath(path: Path, paint: Paint) {
        nativeCanvas.drawPath(path.nativePath, paint.nativePaint)
    }
}
