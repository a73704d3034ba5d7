// Stand-in for the legacy text field classes of androidx.compose.foundation.text under the readable
// names CanvasCommandLambda.kt uses: the same classes as the Java ones (LegacyTextFieldState =
// TextEditorState, KeyCommand = h0.k0_2, TextFieldKeyInput = h0.b1_2, its value callback ValueCallback).
package app.tasks

import androidx.compose.ui.graphics.Color

typealias TextInputFieldState = TextEditorState
typealias KeyEditCommand = h0.k0_2
typealias KeyInputHandler = h0.b1_2
typealias FieldCallback = ValueCallback

/** The selection background color (selectionBackground packed). */
val TextEditorState.selectionBackgroundColor: Color get() = Color(selectionBackground)
