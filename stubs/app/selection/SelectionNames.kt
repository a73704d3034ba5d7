// Stand-in for the text selection pieces of androidx.compose.foundation.text.selection under the
// readable names CanvasCommandLambda.kt uses: TextFieldSelectionManager (s0.u0), TextFieldPreparedSelection
// (s0.l0_2), and the context menu's clipboard and selection actions (one class each, a kind).
package app.selection

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias TextSelectionManager = s0.u0
typealias PreparedSelection = s0.l0_2

/** The clipboard actions the text menu launches: kind 1 cut, 2 copy, 3 paste. */
class ClipboardActionLambda(
    val manager: TextSelectionManager,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> manager.cut()
            2 -> manager.copy(true)
            else -> manager.paste()
        }
    }
}

/**
 * The text menu's selection actions: kind 0 selects all, 1 then shows the selection toolbar (enters
 * selection mode), 2 asks for autofill.
 */
class SelectionLambda(val manager: TextSelectionManager, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> manager.selectAll()
            1 -> manager.h(true)
            else -> manager.autofill()
        }
    }
}
