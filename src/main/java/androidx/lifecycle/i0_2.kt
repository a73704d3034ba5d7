/*
 * Runs one of two coroutine bodies chosen by kind. invoke wraps run in a fresh suspend block and
 * starts it directly on the caller's continuation, without dispatching, and it never reads the
 * scope argument. e forwards to invoke, so the same object can be used as a Function2 and as a
 * p9.e_2. Any kind other than 7 and 11 throws IllegalStateException.
 */
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies launched by the app's composables, one class for several; kind says which.
 * Launched as a suspend (scope) -> Any? block: invoke runs the body with the coroutine's
 * continuation. Kind 7 shows a message in the snackbar host; kind 11 (the text sheet's effect,
 * ProjectUtils.TextLayerEditor) focuses the text field and shows the keyboard.
 */
class i0_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?>, p9.e_2 {

    override fun e(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        when (kind) {
            7 -> {
                val host = a as y0.d6_2
                val message = b as String
                host.showSnackbar(message)
                return Unit
            }
            11 -> {
                w1.u_2.a(a as w1.u_2)
                (b as s2.g2_2?)?.a()
                return Unit
            }
            else -> throw IllegalStateException("i0_2 kind $kind")
        }
    }
}
