package app.state

import app.session.SessionRunner
import app.ui.ViewHelper

/**
 * ChromeLoginLauncher's slot for the pending sign-in: the login runner under the name the launcher
 * uses (its attemptHolder too).
 */
class PendingLaunch(api: ViewHelper) : SessionRunner(api)
