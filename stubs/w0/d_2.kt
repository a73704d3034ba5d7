// Stand-in under its build-specific name for a holder R8 filled from several libraries: the cached
// material icon Icons.Filled.Delete (a), Icons.Filled.Star (c) and StateFlow.collectAsState (b).
package w0

import kotlinx.coroutines.flow.StateFlow

// An object, so that Kotlin callers reach it as w0.d_2 too (home, 11:40).
object d_2 {
    /** The cached Icons.Filled.Delete: the code builds it once and keeps it here. */
    @JvmField
    var a: e2.f_2? = null

    /** Icons.Filled.Star */
    @JvmStatic
    fun c(): e2.f_2 = standin.widgets.Icons.named("Filled.Star")

    /** StateFlow.collectAsState(): a state that follows the flow while this is in the composition. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(flow: Any?, composer: b1.l0_2): b1.i1_2 {
        val stateFlow = flow as StateFlow<Any?>
        val state = standin.widgets.Nodes.remember(composer) { b1.u_2.s(stateFlow.value) } as b1.i1_2
        val collect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            stateFlow.collect { state.setValue(it) }
        }
        b1.u_2.e(composer, stateFlow, collect as Function2<Any?, Any?, Any?>)
        return state
    }
}
