// Stand-in under a readable name for a legacy text field's mouse selection observer
// (TextFieldSelectionManager.mouseSelectionObserver): a drag to a position moves the selection's end
// there (or starts a selection), adjusted to whole words for SelectionAdjustment Word.
package app.gesture

import androidx.compose.ui.geometry.Offset

class SelectionDragHandler(val manager: s0.u0) {
    /** updateSelection(value, position, isStartOfSelection, adjustment) */
    fun updateSelection(value: h3.u_2, position: Offset, isStartOfSelection: Boolean, adjustment: s0.v_2) {
        val layout = manager.state?.layoutResult ?: return
        val offset = manager.offsetMapping.a(layout.value.getOffsetForPosition(position.x, position.y))
        val text = value.text
        var start = if (isStartOfSelection) offset else c3.m0_2.start(value.b)
        var end = offset
        // Only Word is adjusted here, through java.text.BreakIterator; Compose also adjusts
        // Paragraph and finds words from the text layout.
        if (adjustment == s0.v_2.d && text.isNotEmpty()) {
            val words = java.text.BreakIterator.getWordInstance()
            words.setText(text)
            if (start <= end) {
                start = if (words.isBoundary(start)) start else words.preceding(start)
                end = if (words.isBoundary(end)) end else words.following(end)
            } else {
                start = if (words.isBoundary(start)) start else words.following(start)
                end = if (words.isBoundary(end)) end else words.preceding(end)
            }
        }
        val selection = c3.e0_2.b(start, end)
        if (selection != value.b) {
            manager.onValueChange(h3.u_2(value.a, selection, null))
        }
    }
}
