/*
 * One class serves as eight different two-argument suspend lambdas, and branchKind picks the body
 * in both m and q. A caller invokes e, which uses m to make a fresh instance bound to the given
 * completion and then starts it through q. Each body in q is a two-step state machine on label.
 * With label 0 it does its setup, sets label to 1 and makes one suspending call, passing
 * COROUTINE_SUSPENDED back when the call suspends. A later resume re-enters q with label 1 to run
 * the closing steps.
 */
package app.ui.effects

import android.os.Build
import android.view.accessibility.AccessibilityManager

/**
 * Suspend lambda shared by several effects; [branchKind] selects the body that runs.
 */
class DeleteDrawHolderLengthKey : g9.i, p9.e_2 {
    /**
     * Resume point of the state machine: 0 before the first run, 1 after the single suspending
     * call; every branch throws IllegalStateException on any other value.
     */
    var label: Int = 0
    /**
     * Chosen at construction and passed on by m to each new instance, so an instance never
     * switches bodies.
     */
    val branchKind: Int
    /**
     * Second captured value, fixed for the life of the instance; its type depends on branchKind,
     * such as an owner in branch 0 and a fetcher in branch 6.
     */
    val captured1: Any?
    var captured0: Any? = null

    /**
     * Used by branches 0 and 6, which leave captured0 null here and have m fill it with the value
     * passed to invoke.
     */
    constructor(captured1: Any?, continuation: e9.c_2?, branchKind: Int) : super(2, continuation) {
        this.branchKind = branchKind
        this.captured1 = captured1
    }

    /**
     * Used by branches 1 to 5 and 7, whose two captured values are both known when the lambda is
     * created.
     */
    constructor(captured0: Any?, captured1: Any?, continuation: e9.c_2?, branchKind: Int) : super(2, continuation) {
        this.branchKind = branchKind
        this.captured0 = captured0
        this.captured1 = captured1
    }

    /**
     * Builds a new instance for this completion through m, then starts its body by calling q.
     */
    override fun e(value: Any?, completion: Any?): Any? {
        return (m(completion as e9.c_2, value) as DeleteDrawHolderLengthKey).q(a9.q_2.a)
    }

    /**
     * Leaves this instance unchanged and returns a new one, so repeated invocations never share
     * label state; any branchKind other than 0 to 6 becomes 7.
     */
    override fun m(completion: e9.c_2, value: Any?): e9.c_2 {
        when (branchKind) {
            0 -> {
                val created = DeleteDrawHolderLengthKey(captured1, completion, 0)
                created.captured0 = value
                return created
            }
            1 -> return DeleteDrawHolderLengthKey(captured0, captured1, completion, 1)
            2 -> return DeleteDrawHolderLengthKey(captured0, captured1, completion, 2)
            3 -> return DeleteDrawHolderLengthKey(captured0, captured1, completion, 3)
            4 -> return DeleteDrawHolderLengthKey(captured0, captured1, completion, 4)
            5 -> return DeleteDrawHolderLengthKey(captured0, captured1, completion, 5)
            6 -> {
                val created = DeleteDrawHolderLengthKey(captured1, completion, 6)
                created.captured0 = value
                return created
            }
            else -> return DeleteDrawHolderLengthKey(captured0, captured1, completion, 7)
        }
    }

    override fun q(result: Any?): Any? {
        when (branchKind) {
            0 -> {
                // Branch 0 starts collecting owner.t.a with a collector built from owner and the
                // invoke value, then reports suspension whatever that call returns.
                val state = this.label
                val done: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ua.g_2.I(result)
                    done = a9.q_2.a
                } else {
                    ua.g_2.I(result)
                    val scope = captured0
                    val owner = captured1 as x0.a_2
                    val source = owner.t.a
                    val collector = da.e_2(5, owner, scope)
                    this.label = 1
                    da.x_2.k(source, collector, this)
                    done = f9.a_2.COROUTINE_SUSPENDED
                }
                return done
            }
            1 -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ua.g_2.I(result)
                } else {
                    ua.g_2.I(result)
                    // Branch 1 passes the value held in captured0's c, 0.0f and the spec from
                    // captured1 to r.c_2.c.
                    val animated = (captured0 as b2.a_2).c as r.c_2<*, *>
                    val spec = captured1 as r.i<*>
                    this.label = 1
                    val outcome = r.c_2.c(animated, 0.0f, spec, null, this, 12)
                    val suspended = f9.a_2.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return a9.q_2.a
            }
            2 -> {
                // Read before the label check, so the first run and the resume both work on the
                // same busy flag.
                val target = captured0 as y0.v5_2
                val busy = target.q
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ua.g_2.I(result)
                } else {
                    ua.g_2.I(result)
                    // busy stays true for as long as the suspending call runs and is set back to
                    // false only after it completes.
                    busy.setValue(true)
                    val draggable = target.v_3
                    val anchors = target.u
                    val destination = captured1 as a6.f_2
                    this.label = 1
                    // The UserInput kind, target's draggable, the destination from captured1 and
                    // target's anchors travel together in one t.h1_2 value.
                    val outcome = aa.z_2.h(t.h1_2(t.e1_2.UserInput, draggable, destination, anchors, null), this)
                    val suspended = f9.a_2.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                busy.setValue(false)
                return a9.q_2.a
            }
            3 -> {
                val entry = captured0 as y0.a6_2?
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ua.g_2.I(result)
                } else {
                    ua.g_2.I(result)
                    // A null entry ends the branch at once, with no wait and no dismissal.
                    if (entry == null) {
                        return a9.q_2.a
                    }
                    val duration = entry.a.b
                    val accessibility = captured1 as s2.e_2?
                    val ordinal = duration.ordinal
                    // Starts at Long.MAX_VALUE, which is kept when the accessibility lookup
                    // answers Int.MAX_VALUE.
                    var timeout = Long.MAX_VALUE
                    val baseTimeout: Long
                    // The duration ordinal sets the base: 0 gives 4000, 1 gives 10000, 2 gives
                    // Long.MAX_VALUE, and any other ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw a9.e_2(0)
                            }
                            baseTimeout = Long.MAX_VALUE
                        } else {
                            baseTimeout = 10000L
                        }
                    } else {
                        baseTimeout = 4000L
                    }
                    // Lets the accessibility settings lengthen the timeout where the platform supports it.
                    if (accessibility != null) {
                        val manager: AccessibilityManager = (accessibility as s2.f_2).a
                        // The lookup needs a base that fits in an Int and API 29 or newer; with
                        // base 4000 on API 29 the recommended value becomes the timeout, and on
                        // API 28 the timeout stays 4000.
                        if (baseTimeout < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                            val recommended = s2.s0_2.a(manager, baseTimeout.toInt(), 3)
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else {
                            timeout = baseTimeout
                        }
                    } else {
                        timeout = baseTimeout
                    }
                    this.label = 1
                    // aa.z_2.i receives the chosen timeout, and the dismissal check runs only once
                    // it returns.
                    val outcome = aa.z_2.i(timeout, this)
                    val suspended = f9.a_2.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Non-null here, because a null entry returned before suspending.
                val pending = entry!!.b
                // Marks the entry Dismissed only while y() holds, so an entry for which y() is
                // false is left as it is.
                if (pending.y()) {
                    pending.o(y0.l6_2.Dismissed)
                }
                return a9.q_2.a
            }
            4 -> {
                val holder = captured0 as y2.c_2
                val state = this.label
                val done = a9.q_2.a
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ua.g_2.I(result)
                } else {
                    ua.g_2.I(result)
                    // Branch 4 passes the negation of animator.b, for example -12.5f when b is
                    // 12.5f; only after that call completes is the flag in holder.c.f cleared and
                    // the Runnable from captured1 run.
                    val animator = holder.f
                    this.label = 1
                    val outcome = animator.b(0.0f - animator.b, this)
                    val suspended = f9.a_2.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                (holder.c.f as b1.t1_2).setValue(false)
                (captured1 as Runnable).run()
                return done
            }
            5 -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ua.g_2.I(result)
                } else {
                    ua.g_2.I(result)
                    // Branch 5 collects source with a y4.a_2 collector built around the value in
                    // captured1.
                    val source = captured0 as da.g_2
                    val collector = y4.a_2(captured1 as b1.z1_2, 1)
                    this.label = 1
                    val outcome = source.b(collector, this)
                    val suspended = f9.a_2.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return a9.q_2.a
            }
            6 -> {
                val fetcher = captured1 as y6.n_2
                val state = this.label
                val response: y6.q_2
                var outcome = result
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The response comes from captured0 on both paths, since locals from the first
                    // run do not survive the suspension.
                    response = captured0 as y6.q_2
                    ua.g_2.I(outcome)
                } else {
                    ua.g_2.I(outcome)
                    response = captured0 as y6.q_2
                    val body: y6.r_2? = response.e
                    // A response without a body fails at once, before any suspending call.
                    if (body == null) {
                        throw IllegalStateException("body == null")
                    }
                    this.label = 1
                    outcome = y6.n_2.c(fetcher, body, this)
                    val suspended = f9.a_2.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The result of y6.n_2.c, direct or resumed, is the source; the MIME type comes
                // from fetcher.a and response.d, and the result is tagged NETWORK.
                val source = outcome as r6.p_2
                val mimeType = y6.n_2.f(fetcher.a, response.d.a())
                return t6.j_2(source, mimeType, r6.h_2.NETWORK)
            }
            else -> {
                val input = captured0 as w1.y_2
                val tooltip = captured1 as y0.c7_2
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ua.g_2.I(result)
                } else {
                    ua.g_2.I(result)
                    // Branch 7 suspends only when input.a() is true; otherwise it goes straight to
                    // the closing check.
                    if (input.a()) {
                        this.label = 1
                        val outcome = tooltip.c(t.e1_2.PreventUserInput, this)
                        val suspended = f9.a_2.COROUTINE_SUSPENDED
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                }
                // input.a() is evaluated again here rather than reused from before the call;
                // tooltip.a() runs only when tooltip.b() holds and input.a() is now false.
                if (tooltip.b() && !input.a()) {
                    tooltip.a()
                }
                return a9.q_2.a
            }
        }
    }
}
