// Stand-in for androidx.compose.ui.text.style (TextDecoration, TextOverflow, TextForegroundStyle) under
// the real names the Kotlin files use.
package androidx.compose.ui.text.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified

/** Lines drawn with the text: underline, line-through, both or none (a bit mask). */
class TextDecoration(val mask: Int) {
    operator fun contains(other: TextDecoration): Boolean = mask or other.mask == mask

    override fun equals(other: Any?): Boolean = other is TextDecoration && other.mask == mask

    override fun hashCode(): Int = mask

    override fun toString(): String = when (mask) {
        0 -> "TextDecoration.None"
        1 -> "TextDecoration.Underline"
        2 -> "TextDecoration.LineThrough"
        else -> "TextDecoration[Underline, LineThrough]"
    }

    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
    }
}

/** How text that doesn't fit is shown. */
class TextOverflow(val value: Int) {
    override fun equals(other: Any?): Boolean = other is TextOverflow && other.value == value

    override fun hashCode(): Int = value

    companion object {
        @JvmField val Clip = TextOverflow(1)
        @JvmField val Ellipsis = TextOverflow(2)
        @JvmField val Visible = TextOverflow(3)
    }
}

/** What the text is painted with: a color, a brush with an alpha, or nothing given (Unspecified). */
interface TextForegroundStyle {
    val color: Color
    val brush: Brush?
    val alpha: Float

    private class ColorStyle(override val color: Color) : TextForegroundStyle {
        override val brush: Brush? get() = null
        override val alpha: Float get() = color.alpha
    }

    private class BrushStyle(override val brush: Brush, override val alpha: Float) : TextForegroundStyle {
        override val color: Color get() = Color.Unspecified
    }

    object Unspecified : TextForegroundStyle {
        override val color: Color get() = Color.Unspecified
        override val brush: Brush? get() = null
        override val alpha: Float get() = Float.NaN
    }

    companion object {
        fun from(color: Color): TextForegroundStyle = if (color.isSpecified) ColorStyle(color) else Unspecified

        /**
         * A SolidColor's alpha is always multiplied by alpha here, so a NaN alpha gives a NaN
         * color alpha, while Compose keeps the color unchanged when alpha is NaN or at least 1.
         */
        fun from(brush: Brush?, alpha: Float): TextForegroundStyle = when (brush) {
            null -> Unspecified
            is SolidColor -> from(brush.color.copy(alpha = brush.color.alpha * alpha))
            else -> BrushStyle(brush, alpha)
        }
    }
}
