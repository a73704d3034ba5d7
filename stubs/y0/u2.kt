// Stand-in under its build-specific name for the suspend lambdas material3's ModalBottomSheet launches
// on its SheetState: kind 0 partialExpand, 1 hide, any other expand. The move takes effect at once.
package y0


class u2(private val state: z4, private val completion: e9.c_2?, private val kind: Int) : p9.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> state.partialExpand()
            1 -> state.hide()
            else -> state.expand()
        }
        return a9.q_2.a
    }
}
