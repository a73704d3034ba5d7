// Stand-in under its build-specific name for animation coroutines R8 merged into one class (kind 18:
// the text magnifier's position animation follows its target). Under the stand-in animations jump to
// their target: the animation takes the target's value at once.
package a6

class f_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    private val completion: e9.c_2?,
    @JvmField val kind: Int,
) : p9.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        check(kind == 18) { "no animation of kind $kind" }
        val target = first as b1.c3_2
        val animation = second as r.c_2<*, *>
        animation.set(target.value)
        return a9.q_2.a
    }
}
