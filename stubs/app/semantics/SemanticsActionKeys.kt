// Stand-in for androidx.compose.ui.semantics.SemanticsActions (its keys) under a renamed name.
package app.semantics

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsActionKeys {
    /** An action offered to accessibility services under a label. */
    @JvmField
    val labeledAction: SemanticsPropertyKey<AccessibilityAction<*>> = SemanticsPropertyKey("CustomAction")
}
