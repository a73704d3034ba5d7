/*
 * Draws the signed-out screen and takes up pending shares once signed in. LoginContent reads
 * signingIn, loading and error from the UI state, and adds the return-to-Chrome and cancel actions
 * only during a sign-in. It also holds its own open flag for the LocalFiles sheet.
 * PendingShareEffect keys an effect on the pending item, session phase and teams. Each run
 * launches a ShareImportJob in the screen's scope, and the job opens results through openProject.
 */
@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Signing in through Chrome while signed out (LoginContent) and the pending link or share the
// signed-in home screen takes up (PendingShareEffect), members of CanvasPanelsKt.

/**
 * The signed-out screen: the Chrome sign-in button (a spinner on it while a sign-in runs), then,
 * during a sign-in, "回到 Chrome" to reopen its page and "取消登录"; the last error below; then the
 * local canvases button, which opens their sheet without signing in.
 */
fun LoginContent(
    state: CanvasUiState,
    viewModel: CanvasViewModel,
    onLogin: p9.a_2,
    onCancel: p9.a_2,
    composer: b1.l0_2,
    changed: Int,
) {
    val c = composer.b0(1164213287)
    val palette = homePalette(c)
    val signingIn = state.signingIn
    val buttonContent = l1.l_2.d(-1520316517, ChromeLoginButton(signingIn, state.loading), c)
    // The sign-in button gets !signingIn, so it is passed false while a sign-in runs.
    // ChromeLoginButton gets signingIn and loading for its content.
    y0.g4_2.b(onLogin, z.f1_2.c(r1.n_2.b, 1f), !signingIn, null, null, null, null, null, buttonContent, c, 0, 0x1F8)
    homeGroup(c, if (signingIn) 1 else 2) {
        if (signingIn) {
            // Created only inside the signing-in group and rebuilt when viewModel changes. It
            // calls returnToChrome on that view model.
            val reopen = homeRemember(c, viewModel) {
                CanvasActionContinuation(0, viewModel, CanvasViewModel::class.java, "returnToChrome", "returnToChrome()V", 0, 0, 1)
            }
            homeRow(c) {
                y0.g4_2.m(reopen, null, true, null, null, null, `ComposableSingletons$CanvasPanelsKt`.returnToChromeLabel, c, 805306368, 510)
                y0.g4_2.m(onCancel, null, true, null, null, null, `ComposableSingletons$CanvasPanelsKt`.cancelLoginLabel, c, 805306368, 510)
            }
        }
    }
    val error = state.error
    // The error line is shown whenever state.error is non-null, independent of signingIn.
    homeGroup(c, if (error != null) 1 else 2) {
        if (error != null) homeText(c, error, palette.accent, 12, modifier = z.b_2.p(r1.n_2.b, 16f, 4f))
    }
    val localFilesOpen = homeRemember(c) { b1.u_2.s(false) }
    val localLabel = l1.l_2.d(-1520316518, app.coroutines.ComposeActionLambda(2, palette), c)
    // The local canvases button's action is built on localFilesOpen, the same flag LocalFiles
    // receives and clears on dismiss. No sign-in state is involved.
    y0.g4_2.m(homeRemember(c) { StateAction(localFilesOpen as app.canvas.pen.MutableState, 16) }, null, true, null, null, null, localLabel, c, 805306368, 510)
    homeGroup(c, if (readFlag(localFilesOpen)) 1 else 2) {
        if (readFlag(localFilesOpen)) LocalFiles(localFilesOpen, c)
    }
    // When c.t() returns non-null, its d gets a lambda that calls LoginContent again with the same
    // arguments and changed or 1.
    c.t()?.let { it.d = { cc: Any?, _: Any? -> LoginContent(state, viewModel, onLogin, onCancel, cc as b1.l0_2, changed or 1); Unit } }
}

/**
 * Takes up what waits in the view model's pendingFlow once signed in: a shared text or images
 * become a new note, a link opens its project; either opens in the editor through openProject.
 * Each pass is launched in the screen's scope, so a later pass (when the state changes) doesn't
 * cancel an import still running; ShareImportJob's importing flag keeps a second one out.
 */
fun PendingShareEffect(
    state: CanvasUiState,
    viewModel: CanvasViewModel,
    openProject: p9.e_2,
    scope: Any,
    hostState: y0.d6_2,
    composer: b1.l0_2,
) {
    // pending is the current value of pendingFlow as held by the composer; its value feeds the
    // effect key below.
    val pending = w0.d_2.b(viewModel.pendingFlow, composer)
    val importing = homeRemember(composer) { b1.u_2.s(false) }
    // A change in the pending item, the session phase or the team list changes this key. That
    // change is what starts a new pass.
    val key = listOf(pending.getValue(), state.sessionPhase, state.teams)
    val pass: suspend CoroutineScope.() -> Unit = {
        (scope as CoroutineScope).launch {
            @Suppress("UNCHECKED_CAST")
            ShareImportJob(
                state, viewModel,
                pending as androidx.compose.runtime.MutableState<ShareItem?>,
                importing as androidx.compose.runtime.MutableState<Boolean>,
                { project, images -> openProject.e(project, images) },
                hostState,
            )(this)
        }
    }
    // The pass is cast to a two-argument function because the effect call takes its body in that
    // form.
    @Suppress("UNCHECKED_CAST")
    b1.u_2.e(composer, key, pass as Function2<Any?, Any?, Any?>)
}
