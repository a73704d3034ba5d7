// Stand-in under its build-specific name for the coroutine foundation's text context menu launches to
// show a menu: the request goes to the menu host state.
package h0

class h1_2(
    private val node: n0.g_2,
    private val position: Long,
    private val hostState: o0.e_2,
    private val request: n0.f_2,
    private val completion: e9.c_2?,
) : p9.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        hostState.show(request)
        return a9.q_2.a
    }
}
