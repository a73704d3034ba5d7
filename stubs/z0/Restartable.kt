// Stand-in for material3's internal restartable(inputs, block) (AnchoredDraggable.kt) under the name the
// Kotlin files import: block runs with the inputs' value, restarted whenever it changes, until the caller
// is cancelled. The stand-in runtime tells only compositions of state writes, so the inputs are read
// once and block runs for that value; the call then waits, as the library's does, until cancelled.
@file:JvmName("RestartableKt")

package z0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun <T> collectChanges(inputs: () -> T, block: suspend CoroutineScope.(T) -> Unit) {
    coroutineScope {
        launch(start = CoroutineStart.UNDISPATCHED) { block(inputs()) }
        awaitCancellation()
    }
}
