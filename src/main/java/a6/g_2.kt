/*
 * A two-argument suspend body with its own state machine. e calls m to make a fresh copy bound to
 * the completion, so label is 0 on every start, and then runs q on that copy. For kind 5, q's
 * first pass starts the workspace fetch with this object as its continuation. If the fetch
 * suspends, its value later comes back into q. Every other kind finishes on its first pass.
 */
package a6

import app.canvas.ApiClient
import app.canvas.workspace
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend lambdas R8 merged into one class, picked by [kind]; [owner] is what each captured.
 * Kind 5 is the account's workspace fetch, run on the IO dispatcher (DispatchLambda kind 5: the
 * fetchSnapshot reference AccountSessionManager calls); kind 8 is the focusable node's
 * bring-into-view when it gains focus (HostChangeHandler), which ends at once.
 */
class g_2(@JvmField val owner: Any?, completion: e9.c_2?, @JvmField val kind: Int) : g9.i(2, completion), p9.e_2 {
    @JvmField var label = 0

    override fun e(first: Any?, second: Any?): Any? = (m(second as e9.c_2, first) as g_2).q(a9.q_2.a)

    override fun m(completion: e9.c_2, value: Any?): e9.c_2 = g_2(owner, completion, kind)

    override fun q(result: Any?): Any? {
        when (kind) {
            5 -> {
                if (label == 0) {
                    ua.g_2.I(result)
                    // Set before the fetch starts: a fetch that suspends resumes this same q,
                    // which would otherwise start the fetch a second time instead of returning its
                    // value.
                    label = 1
                    val fetch: suspend () -> Any? = { (owner as ApiClient).workspace() }
                    @Suppress("UNCHECKED_CAST")
                    return fetch.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                }
                // Resumed with the fetched snapshot (or its failure).
                ua.g_2.I(result)
                return result
            }
            else -> {
                ua.g_2.I(result)
                return a9.q_2.a
            }
        }
    }
}
