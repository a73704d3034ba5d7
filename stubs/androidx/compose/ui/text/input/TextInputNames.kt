// Stand-in for the androidx.compose.ui.text.input names the Kotlin files use: the same classes as the
// build-specific ones (h3.u_2 TextFieldValue, h3.a_2 CommitTextCommand), and getSelectedText().
package androidx.compose.ui.text.input

typealias TextFieldValue = h3.u_2
typealias CommitTextCommand = h3.a_2

/** The selected part of the text. */
fun TextFieldValue.getSelectedText(): androidx.compose.ui.text.AnnotatedString = selectedText
