/*
 * Renders the update card from the update view model's state flow and wires the two activity
 * launchers that installing needs. Each state shows one button that moves the model on: check,
 * download, install or retry. The remembered errorMessage collects launch failures for a line
 * under the button. pendingApk holds an APK while the install permission is sought.
 * launchInstaller is the shared step that fires the installer intent.
 */
@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

// The update card's members of CanvasPanelsKt (the account tab shows it through
// ComposeContentFunction kind 5): the card and the installer launch.

/**
 * The update card: the update's state with the button that moves it on. 检查更新 while idle,
 * checking or up to date; 下载 <version> for a newer version; 下载中 while downloading; 立即安装 for a
 * verified download; the message and 重试 after a failure. 立即安装 starts the package installer, or
 * first the unknown-sources settings when this app may not install yet; coming back from there
 * installs once it may. animated is only handed on to the restart.
 */
fun updateHeader(viewModel: UpdateViewModel, modifier: r1.q_2?, animated: Boolean, composer: b1.l0_2, changed: Int, defaults: Int) {
    val c = composer.b0(-1290566105)
    // If the 2 bit is set in defaults, or modifier is null, base falls back to r1.n_2.b.
    val base = if (defaults and 2 != 0 || modifier == null) r1.n_2.b else modifier
    val state = w0.d_2.b(viewModel.scope, c).getValue()
    val palette = homePalette(c)
    // A failed installer or settings launch, and the APK waiting for the install permission.
    val errorMessage = homeRemember(c) { b1.u_2.s(null) }
    val pendingApk = homeRemember(c) { b1.u_2.s(null) }
    val installLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult -> }
    // Keyed on installLauncher, so the settings callback is rebuilt when that launcher changes and
    // never holds an old one. It shares viewModel, pendingApk and errorMessage with the install
    // button.
    val onSettingsResult = homeRemember(c, installLauncher) {
        app.editor.CapturedLambda(viewModel, pendingApk, errorMessage, installLauncher, 2)
    }
    @Suppress("UNCHECKED_CAST")
    val settingsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        onSettingsResult as (ActivityResult) -> Unit,
    )
    // The branches test Available, DownloadState, ReadyToInstall and Failure in that order, and
    // any other state shows the check button. Each branch has its own group key, so switching
    // states replaces the button's slots instead of reusing them.
    homeColumn(c, base) {
        when (state) {
            is Available -> homeGroup(c, 1) {
                // Remembered per state value, so a new Available value builds a fresh download
                // action and label.
                val onDownload = homeRemember(c, state) { b1.k1_2(6, viewModel, state) }
                val label = homeRemember(c, state) { l1.f_2(-1520932431, app.coroutines.ComposeActionLambda(1, state), true) }
                updateButton(c, onDownload, true, label)
            }
            is DownloadState -> homeGroup(c, 2) {
                updateButton(c, homeAction0 {}, false, `ComposableSingletons$CanvasPanelsKt`.downloadingLabel)
            }
            is ReadyToInstall -> homeGroup(c, 3) {
                val onInstall = homeRemember(c, state) {
                    CanvasTask(state, viewModel, errorMessage, installLauncher, pendingApk, settingsLauncher)
                }
                updateButton(c, onInstall, true, `ComposableSingletons$CanvasPanelsKt`.installLabel)
            }
            is Failure -> homeGroup(c, 4) {
                homeText(c, state.message, palette.ink, 13)
                val onRetry = homeRemember(c, viewModel) { StateCheckAction(viewModel, 0) }
                updateButton(c, onRetry, true, `ComposableSingletons$CanvasPanelsKt`.retryLabel)
            }
            else -> homeGroup(c, 5) {
                val onCheck = homeRemember(c, viewModel) { StateCheckAction(viewModel, 1) }
                updateButton(c, onCheck, true, `ComposableSingletons$CanvasPanelsKt`.checkUpdateLabel)
            }
        }
        // Read after the state's branch, so a launch failure shows under whichever button is
        // current. Groups 6 and 7 keep the layouts with and without a message apart.
        val message = errorMessage.getValue() as String?
        homeGroup(c, if (message != null) 6 else 7) {
            if (message != null) homeText(c, message, palette.ink, 13)
        }
    }
    // Registers the restart lambda with the same arguments, so a recomposition re-enters
    // updateHeader as it was first called. This happens only when c.t() is non-null.
    c.t()?.let { it.d = InkPanelLambda(viewModel, modifier, animated, changed, defaults) }
}

/** A text button of the update card with one of its labels (a composable lambda). */
private fun updateButton(composer: b1.l0_2, onClick: Any, enabled: Boolean, label: Any) {
    y0.g4_2.m(onClick, null, enabled, null, null, null, label, composer, 805306368, 506)
}

/**
 * Starts the package installer on the downloaded APK at path through the FileProvider; a launch
 * that fails leaves its message in errorMessage.
 */
fun launchInstaller(errorMessage: app.canvas.pen.MutableValue, launcher: c.ResultLauncher<*>, viewModel: UpdateViewModel, path: String) {
    // runCatching catches any exception thrown by the launch. A throwable without a message is
    // shown by its toString.
    @Suppress("UNCHECKED_CAST")
    runCatching { (launcher as c.ResultLauncher<Intent>).launch(viewModel.buildInstallIntent(path)) }
        .onFailure { errorMessage.setValue(it.message ?: it.toString()) }
}
