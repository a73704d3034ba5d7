/*
 * Runs one of two UI actions on source, chosen by kind. Kind 0 is an optional animation; any other
 * kind copies a text field's selection to the clipboard, and showFeedback decides whether the
 * visible part runs.
 */
package app.canvas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.toClipEntry
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.getSelectedText

/**
 * source must match kind, an Animatable for 0 and a TextFieldSelectionManager otherwise, or the
 * cast in execute fails.
 */
internal class ViewActionCoroutine(
    private val kind: Int,
    private val source: Any,
    private val showFeedback: Boolean
) {
    // Kind 0 animates the value to 1f; any other kind copies the current text selection.
    @Suppress("UNCHECKED_CAST")
    suspend fun execute() {
        if (kind == 0) {
            val controller = source as Animatable<Float, AnimationVector1D>
            if (showFeedback) {
                controller.animateTo(1f, tween(durationMillis = 200))
            }
            return
        }

        val manager = source as TextFieldSelectionManager
        if (manager.value.selection.collapsed) return

        // Read before the selection is collapsed below, while it still spans the chosen text.
        val selectedText = manager.value.getSelectedText()
        if (showFeedback) {
            // The cursor lands at the selection's end: a selection of 3 to 8 leaves the cursor at
            // 8 with the handles hidden.
            val cursor = manager.value.selection.max
            manager.onValueChange(
                manager.createTextFieldValue(manager.value.annotatedString, TextRange(cursor, cursor))
            )
            manager.setHandleState(HandleState.None)
        }

        val clipboard = manager.clipboard
        if (clipboard != null) {
            clipboard.setClipEntry(selectedText.toClipEntry())
        }
    }
}
