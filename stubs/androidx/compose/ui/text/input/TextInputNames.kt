// Stand-in for the androidx.compose.ui.text.input names the Kotlin files use: the same classes as the
// build-specific ones (h3.u_2 TextFieldValue, h3.a_2 CommitTextCommand), getSelectedText(), copy() and
// TextInputSession.
package androidx.compose.ui.text.input

typealias TextFieldValue = h3.u_2
typealias CommitTextCommand = h3.a_2

/** The selected part of the text. */
fun TextFieldValue.getSelectedText(): androidx.compose.ui.text.AnnotatedString = selectedText

/** copy(annotatedString, selection, composition) */
fun TextFieldValue.copy(
    annotatedString: androidx.compose.ui.text.AnnotatedString = this.annotatedString,
    selection: androidx.compose.ui.text.TextRange = this.selection,
    composition: androidx.compose.ui.text.TextRange? = this.composition,
): TextFieldValue = TextFieldValue(annotatedString, selection.a, composition)

/**
 * A running text input session: the input method is told of the field's new value. The stand-in has
 * no input method; the session keeps the value it was last told while open.
 */
class TextInputSession {
    var value: TextFieldValue? = null
        private set

    var isOpen: Boolean = true
        private set

    fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue): Boolean {
        if (isOpen) {
            value = newValue
        }
        return isOpen
    }

    // Only closes the session here, while Compose's dispose also stops input on the text input
    // service.
    fun dispose() {
        isOpen = false
    }
}
