// Stand-in under its build-specific name for the coroutine a scrollable launches for a semantics
// scrollBy(x, y): the scroll reaches the node's scroll state at once.
package v

class b2_2(private val owner: c2_2, private val x: Float, private val y: Float, private val completion: e9.c_2?) : p9.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        owner.scrollBy(x, y)
        return a9.q_2.a
    }
}
