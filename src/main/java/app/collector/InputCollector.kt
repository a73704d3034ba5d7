/*
 * collect suspends the caller and starts block with the holder's payload and the continuation
 * passed through e9.c_2.of. Whatever block returns, a value or the suspension marker, becomes
 * collect's result.
 */
package app.collector

import app.coroutine.SuspendStateMachine
import app.work.compat.TaggedHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The block TaggedHolder kind 13 hands to its LoginController: when the controller runs it, the
 * caller's block runs on the holder's payload (the controller wrapped in a SafeHolder).
 */
class InputCollector(val holder: TaggedHolder, val block: SuspendStateMachine, completion: Continuation<*>?) {
    suspend fun collect(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        block.e(holder.payload, e9.c_2.of(continuation))
    }
}
