// Stand-in under readable names for the Android text layout Compose's ui-text wraps
// (androidx.compose.ui.text.android.TextLayout, here CanvasUiState: an android.text.Layout and the
// horizontal positions in it) and its line lookup (LayoutUtils.findLine: the line of an offset, the
// previous one for an upstream offset at a line start).
package app.textlayout

import android.text.Layout

/**
 * Both horizontal lookups ignore upstream, which Compose's TextLayout uses to place an offset at a
 * line start on the previous line.
 */
class CanvasUiState(val textLayout: Layout?) {
    fun lineEnd(line: Int): Int = textLayout!!.getLineEnd(line)

    /** The x of offset: the primary direction's position. */
    fun primaryHorizontal(offset: Int, upstream: Boolean): Float =
        textLayout!!.getPrimaryHorizontal(offset)

    /** The x of offset in the secondary direction. */
    fun secondaryHorizontal(offset: Int, upstream: Boolean): Float =
        textLayout!!.getSecondaryHorizontal(offset)
}

object LayoutUtils {
    fun findLine(layout: Layout, offset: Int, upstream: Boolean): Int {
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
    }
}
