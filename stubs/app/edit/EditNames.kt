// Stand-in for androidx.compose.ui.text.input.EditProcessor and the undo history's entry
// (UndoManager.Entry) under the readable names CanvasCommandLambda.kt uses: the same classes as j6.l_2
// and j6.e_2 (kind 5: next = the older entry, value = the TextFieldValue).
package app.edit

typealias EditBuffer = j6.l_2
typealias LinkedEntry = j6.e_2
