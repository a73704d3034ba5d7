/*
 * Provides a base node that a k1_2 job holds in its state or node list, together with the steps to
 * detach it. a() loops: if the job's state field is this node, it swaps it for z_2.j; if the state
 * is a y0_2 with a non-null d(), it unlinks this node by pointing its next reference at a removal
 * marker built from its successor; in any other case it does nothing. Subclasses supply k() and
 * l(cause). The job i must be set before a(), getParent(), j() or toString() run, because j()
 * throws when it is null.
 */
package aa

abstract class g1_2 : fa.j_2(), l0_2, y0_2 {
    @JvmField
    var i: k1_2? = null

    /**
     * The outer loop repeats whenever the state changed between the read and the swap.
     */
    final override fun a() {
        val job = j()
        while (true) {
            val stateUpdater = k1_2.f
            val state = stateUpdater.get(job)
            if (state !is g1_2) {
                if (state is y0_2 && state.d() != null) {
                    // Removes this node from the job's node list
                    while (true) {
                        val nextUpdater = fa.j_2.f
                        val next = nextUpdater.get(this)
                        // A successor that is already a marker, or a self-link, means the node is
                        // already out of the list.
                        if (next is fa.o_2) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val node = next as fa.j_2
                        val removedUpdater = fa.j_2.h
                        // The marker for a successor is created once and cached in that
                        // successor's h field, then reused.
                        var removed = removedUpdater.get(node) as fa.o_2?
                        if (removed == null) {
                            removed = fa.o_2(node)
                            removedUpdater.set(node, removed)
                        }
                        do {
                            // After a successful swap, f() runs on the successor; if next changes
                            // underneath, the outer loop reads again.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                node.f()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // The state holds some other node, so this one has nothing left to detach.
            if (state !== this) {
                return
            }
            val empty = z_2.j
            do {
                if (stateUpdater.compareAndSet(job, state, empty)) {
                    return
                }
            } while (stateUpdater.get(job) === state)
        }
    }

    final override fun b(): Boolean = true

    final override fun d(): m1_2? = null

    open fun getParent(): c1_2 = j()

    fun j(): k1_2 {
        val job = i
        if (job == null) {
            // The call throws for the property "job", so the NullPointerException after it is
            // never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("job")
            throw NullPointerException()
        }
        return job
    }

    /**
     * Combines the simple class name with z_2.m of this node and of its job.
     */
    final override fun toString(): String =
        javaClass.simpleName + "@" + z_2.m(this) + "[job@" + z_2.m(j()) + "]"

    abstract fun k(): Boolean

    abstract fun l(cause: Throwable?)
}
