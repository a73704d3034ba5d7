// Stand-in under a readable name for lambdas that launch work in a coroutine scope (one class, a
// kind): kind 0 launches block undispatched (a text menu's clipboard actions); kind 11 is a bottom
// sheet's dismiss accessibility action: hides the sheet (target, a SheetController) and reports the
// action handled.
package app.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ScopeLaunchLambda(val kind: Int, val scope: CoroutineScope, val target: Any?) : () -> Any? {
    constructor(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit) : this(0, scope, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 11) {
            val controller = target as app.material.SheetController
            scope.launch { controller.hide() }
            return true
        }
        val block = target as suspend (CoroutineScope) -> Unit
        scope.launch(start = CoroutineStart.UNDISPATCHED) { block(this) }
        return Unit
    }
}
