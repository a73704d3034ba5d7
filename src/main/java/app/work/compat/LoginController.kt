/*
 * run suspends, so only coroutines or other suspend functions can call it.
 */
package app.work.compat

import app.collector.InputCollector
import app.ui.graphics.InputMode

/** Runs a collector's input handling at a priority, one at a time (TaggedHolder kind 13 hands its blocks on to it). */
interface LoginController {
    suspend fun run(mode: InputMode, collector: InputCollector)
}
