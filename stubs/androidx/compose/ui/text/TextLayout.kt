// Stand-in for the text layout of androidx.compose.ui.text (TextStyle, SpanStyle, TextLayoutInput,
// TextLayoutResult, MultiParagraph, Paragraph, ParagraphInfo) under the real names the Kotlin files use.
// Text is laid out one line per paragraph (no wrapping) with Android's Paint metrics; paint() draws it
// on the Compose canvas.
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextOverflow

/** The character styling of a text: its foreground, size in px, decoration, shadow and draw style. */
class SpanStyle(
    val textForegroundStyle: TextForegroundStyle = TextForegroundStyle.Unspecified,
    val fontSizePx: Float = 16f,
    val textDecoration: TextDecoration? = null,
    val shadow: Shadow? = null,
    val drawStyle: DrawStyle? = null,
) {
    val color: Color get() = textForegroundStyle.color
}

/** A text's style (its span style; paragraph styling is not kept). */
class TextStyle(val spanStyle: SpanStyle = SpanStyle()) {
    val color: Color get() = spanStyle.color

    companion object {
        @JvmField val Default = TextStyle()
    }
}

/** What a layout was made from. */
class TextLayoutInput(
    val text: AnnotatedString,
    val style: TextStyle,
    val maxLines: Int = Int.MAX_VALUE,
    val overflow: TextOverflow = TextOverflow.Clip,
)

/** The laid-out size of a text in px. */
class TextLayoutSize(val width: Int, val height: Int)

/** One paragraph laid out on one line. */
class Paragraph(val text: String, val spanStyle: SpanStyle) {
    /**
     * Only the size is set on the paint, so font family, weight and style play no part, unlike in
     * Compose's text layout.
     */
    private val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).also { it.textSize = spanStyle.fontSizePx }

    val width: Float get() = paint.measureText(text)

    val height: Float get() = paint.fontSpacing

    /** The x of each offset (0..length). */
    fun xOf(offset: Int): Float = paint.measureText(text, 0, offset.coerceIn(0, text.length))

    /** The offset nearest x. */
    fun offsetAt(x: Float): Int {
        var best = 0
        for (i in 0..text.length) {
            if (Math.abs(xOf(i) - x) < Math.abs(xOf(best) - x)) best = i
        }
        return best
    }

    /**
     * drawStyle is ignored, so a stroke style still draws filled text, while Compose's paragraph
     * outlines the glyphs for a stroke.
     */
    fun paint(canvas: Canvas, color: Color, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) {
        paint.color = (if (color.isSpecified) color else Color.Black).toArgb()
        if (shadow != null && shadow !== Shadow.None) {
            paint.setShadowLayer(shadow.blurRadius, shadow.offset.x, shadow.offset.y, shadow.color.toArgb())
        }
        paint.isUnderlineText = decoration != null && TextDecoration.Underline in decoration
        paint.isStrikeThruText = decoration != null && TextDecoration.LineThrough in decoration
        canvas.nativeCanvas.drawText(text, 0f, -paint.ascent(), paint)
    }
}

/** A paragraph with where it sits: its offsets in the whole text and its top. */
class ParagraphInfo(val paragraph: Paragraph, val startIndex: Int, val endIndex: Int, val top: Float)

/** The paragraphs of a text, one under another. */
class MultiParagraph(val paragraphInfoList: List<ParagraphInfo>, val maxLines: Int) {
    val width: Float get() = paragraphInfoList.maxOfOrNull { it.paragraph.width } ?: 0f

    val height: Float get() = paragraphInfoList.take(maxLines).sumOf { it.paragraph.height.toDouble() }.toFloat()

    val didExceedMaxLines: Boolean get() = paragraphInfoList.size > maxLines

    fun paint(canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) {
        // Any brush other than a SolidColor paints plain black here, while Compose paints gradient
        // brushes through their shader.
        val color = if (brush is SolidColor) brush.color.copy(alpha = if (alpha.isNaN()) brush.color.alpha else alpha) else Color.Black
        canvas.save()
        for (info in paragraphInfoList.take(maxLines)) {
            info.paragraph.paint(canvas, color, shadow, decoration, drawStyle)
            canvas.translate(0f, info.paragraph.height)
        }
        canvas.restore()
    }
}

/** A text laid out: its input, paragraphs and size. */
class TextLayoutResult(val layoutInput: TextLayoutInput, val multiParagraph: MultiParagraph, val size: TextLayoutSize) {
    private fun paragraphAt(offset: Int): ParagraphInfo =
        multiParagraph.paragraphInfoList.firstOrNull { offset <= it.endIndex } ?: multiParagraph.paragraphInfoList.last()

    /** The text offset nearest the point (x, y). */
    fun getOffsetForPosition(x: Float, y: Float): Int {
        val info = multiParagraph.paragraphInfoList.lastOrNull { it.top <= y } ?: multiParagraph.paragraphInfoList.first()
        return info.startIndex + info.paragraph.offsetAt(x)
    }

    /** The area of the text between start and end, one rectangle per line. */
    fun getPathForRange(start: Int, end: Int): Path {
        val path = android.graphics.Path()
        for (info in multiParagraph.paragraphInfoList) {
            val from = maxOf(start, info.startIndex)
            val to = minOf(end, info.endIndex)
            if (from < to) {
                val r = Rect(
                    info.paragraph.xOf(from - info.startIndex),
                    info.top,
                    info.paragraph.xOf(to - info.startIndex),
                    info.top + info.paragraph.height,
                )
                path.addRect(r.left, r.top, r.right, r.bottom, android.graphics.Path.Direction.CW)
            }
        }
        return object : Path {
            override val nativePath = path
        }
    }

    companion object {
        /** Lays text out with style: one line per paragraph, each as wide as its text. */
        @JvmStatic
        fun layout(text: AnnotatedString, style: TextStyle, maxLines: Int, overflow: TextOverflow): TextLayoutResult {
            val infos = ArrayList<ParagraphInfo>()
            var start = 0
            var top = 0f
            // Lines break only at newlines, never to fit a width, and overflow is stored but never
            // applied, so no ellipsis is drawn, unlike Compose's layout.
            for (line in text.g.split('\n')) {
                val paragraph = Paragraph(line, style.spanStyle)
                infos.add(ParagraphInfo(paragraph, start, start + line.length, top))
                start += line.length + 1
                top += paragraph.height
            }
            val multiParagraph = MultiParagraph(infos, maxLines)
            return TextLayoutResult(
                TextLayoutInput(text, style, maxLines, overflow),
                multiParagraph,
                TextLayoutSize(Math.ceil(multiParagraph.width.toDouble()).toInt(), Math.ceil(multiParagraph.height.toDouble()).toInt()),
            )
        }
    }
}
