/*
 * Wraps coroutine delay as a suspend lambda taking milliseconds.
 */
package app.canvas

import kotlinx.coroutines.delay

internal val delayTask: suspend (Long) -> Unit = { delayMs -> delay(delayMs) }
