// Stand-in under its build-specific name for the pointer-input coroutines of foundation's text drag
// handling (kind 1 drags, 2 taps). The stand-in host sends no pointer events, so they have nothing to
// wait for and end.
package h0

class z_2(
    private val pointerScope: Any?,
    private val observer: x0_2,
    private val completion: e9.c_2?,
    private val kind: Int,
) : p9.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        observer.a()
        return a9.q_2.a
    }
}
