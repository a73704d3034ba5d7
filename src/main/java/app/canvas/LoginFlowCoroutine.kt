/*
 * Suspend helpers for login: wait for a busy flag before releasing input, submit a request while
 * forwarding snapshots to a listener, and exchange a request and token through the API.
 */
package app.canvas

import app.ui.graphics.InputMode
import app.work.compat.LoginController
import app.work.compat.ProgressListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import z0.collectChanges

internal suspend fun InputGate.runWithInputGate(state: LoginUiState, mode: InputMode) {
    try {
        withTimeout(1500L) {
            while (state.systemBusy.value) {
                delay(25)
            }
        }
    } finally {
        // Runs even on timeout or cancellation, so input is released unless the mode is
        // PreventUserInput; the timeout error still propagates afterwards.
        if (mode != InputMode.PreventUserInput) releaseUserInput()
    }
}

internal suspend fun LoginController.runLoginFlow(
    request: LoginRequest,
    progress: ProgressListener
) {
    submit(request)
    collectChanges({ snapshot() }, { progress.onUpdate(this@runLoginFlow, it) })
}

internal suspend fun authenticateLogin(
    api: AuthApi,
    request: LoginRequest,
    token: String
) = api.exchange(request, token)
