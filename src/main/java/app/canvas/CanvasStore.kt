/*
 * A single suspending hook, called with the caller's coroutine scope and a packed value.
 */
package app.canvas

import kotlinx.coroutines.CoroutineScope
import x1.PackedValue

/** What notifyRelease (LoginResultCoroutine.kt) tells of a release at a packed position; no caller shows more. */
interface CanvasStore {
    suspend fun onRelease(scope: CoroutineScope, value: PackedValue)
}
