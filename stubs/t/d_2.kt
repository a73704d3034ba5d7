// Stand-in under its build-specific name for the coroutines foundation's clickable launches when it
// is deactivated: it ends each press going on (kind 0, a cancel) and the current one (kind 1, a
// release) on the node's interaction source.
package t

class d_2(private val node: f_2, private val press: x.k_2, private val completion: e9.c_2?, private val kind: Int) :
    p9.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val source = node.v_3
        if (source != null) {
            source.tryEmit(if (kind == 0) PressCancel(press) else PressRelease(press))
        }
        if (kind == 1) {
            node.L = null
        }
        return a9.q_2.a
    }
}

/** PressInteraction.Cancel */
class PressCancel(@JvmField val press: x.k_2) : x.k_2

/** PressInteraction.Release */
class PressRelease(@JvmField val press: x.k_2) : x.k_2
