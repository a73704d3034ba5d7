// Stand-in under its build-specific name for the suspend block anchoredDraggable runs to settle at a
// destination (priority, draggable state, destination, anchors). Under the stand-in nothing is
// dragged: the move takes no time and the caller applies the destination.
package t

class h1_2(
    @JvmField val priority: e1_2,
    @JvmField val draggable: Any?,
    @JvmField val destination: Any?,
    @JvmField val anchors: Any?,
    private val completion: e9.c_2?,
) : p9.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? = a9.q_2.a
}
