/*
 * Pairs a plain per-index float callback with a suspending one that receives a SuspendStateMachine
 * to run.
 */
package app.observer

import app.coroutine.SuspendStateMachine

/** Told of a value change at an index; collectInput runs a block of input handling. */
interface ValueObserver {
    fun onValueChanged(index: Int, value: Float)

    suspend fun collectInput(block: SuspendStateMachine)
}
