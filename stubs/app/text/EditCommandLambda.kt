// Stand-in under a readable name for the fallback commands of a legacy text field's delete keys (kinds
// 21..26: the previous character, the next character, the previous word, the next word, from the line
// start, to the line end): the DeleteSurroundingTextCommand for a collapsed selection, or null when
// there is nothing to delete.
package app.text

import androidx.compose.ui.text.input.EditCommand

class EditCommandLambda(val kind: Int) : (Any?) -> EditCommand? {
    override fun invoke(selection: Any?): EditCommand? {
        val prepared = selection as s0.l0_2
        val end = c3.m0_2.end(prepared.f)
        return when (kind) {
            21 -> {
                val previous = prepared.precedingCharacterIndex
                if (previous == -1) null else h3.e_2(end - previous, 0)
            }
            22 -> prepared.nextCharacterIndex?.let { h3.e_2(0, it - end) }
            23 -> prepared.previousWordOffset()?.let { h3.e_2(end - it, 0) }
            24 -> prepared.nextWordOffset()?.let { h3.e_2(0, it - end) }
            25 -> h3.e_2(end - prepared.lineStartOffset(), 0)
            else -> h3.e_2(0, prepared.lineEndOffset() - end)
        }
    }
}
