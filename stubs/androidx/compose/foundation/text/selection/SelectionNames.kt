// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under its real
// name: the same class as s0.u0.
package androidx.compose.foundation.text.selection

typealias TextFieldSelectionManager = s0.u0
