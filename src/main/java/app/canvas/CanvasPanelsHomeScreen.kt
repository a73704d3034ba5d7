/*
 * Draws the home screen. The signed-in phase decides between the sign-in screen, a restoring
 * spinner and the tabbed workspace. EditorScreen keeps the screen's remembered state: the tab,
 * note filter, query, a creating flag, the snackbar host state and a coroutine scope. It passes
 * these down to the toolbar content and to PendingShareEffect. SettingsSection and LoginContent
 * both open the LocalFiles sheet through a remembered open flag that LocalFiles clears itself on
 * dismiss. LocalFiles loads the store's directory, shows it in a sheet and shows a naming dialog
 * while naming is true.
 */
@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The home screen itself (EditorScreen), the account tab (SettingsSection) and the local canvases
// sheet, members of CanvasPanelsKt.

// ---- the account tab ------------------------------------------------------------------------------

/**
 * The signed-in account: the settings list (account, workspace status, appearance, app and the
 * local canvases) and signing out.
 */
fun SettingsSection(
    user: CanvasUser,
    projectCount: Int,
    syncStatus: ProjectSyncStatus,
    updateViewModel: UpdateViewModel,
    theme: CanvasTheme,
    onThemeChange: p9.c_2,
    onBack: p9.a_2,
    onRefresh: p9.a_2,
    onSignOut: p9.a_2,
    composer: b1.l0_2,
    changed: Int,
) {
    val c = composer.b0(-2008569417)
    val palette = homePalette(c)
    // This is the flag that both gates the LocalFiles group below and is handed to
    // LazyColumnContent, so the settings list can open the sheet.
    val localFilesOpen = homeRemember(c) { b1.u_2.s(false) }
    val signOutLabel = homeRemember(c) { l1.f_2(-1835171935, canvas.LabelContentLambdas(9), false) }
    homeColumn(c, z.f1_2.c(r1.n_2.b, 1f)) {
        val content = LazyColumnContent(palette, user, syncStatus, projectCount, onRefresh, theme, onThemeChange, updateViewModel, localFilesOpen)
        a.a_2.b(0, 0, null, c, content, null, z.b_2.p(z.q0_2(1f, true), 20f, 0f), null, null, null, null, false)
        y0.g4_2.m(onSignOut, null, true, null, null, null, signOutLabel, c, 805306368, 506)
    }
    // The group key differs between open (1) and closed (2), so the sheet's remembered state is
    // dropped once it closes.
    homeGroup(c, if (readFlag(localFilesOpen)) 1 else 2) {
        if (readFlag(localFilesOpen)) LocalFiles(localFilesOpen, c)
    }
    // When c.t() returns non-null, its d gets a lambda that calls SettingsSection again with the
    // same arguments and changed or 1.
    c.t()?.let {
        it.d = { cc: Any?, _: Any? ->
            SettingsSection(user, projectCount, syncStatus, updateViewModel, theme, onThemeChange, onBack, onRefresh, onSignOut, cc as b1.l0_2, changed or 1)
            Unit
        }
    }
}

// ---- the whole screen -------------------------------------------------------------------------------

/**
 * The home screen: signing in while signed out, else the tabs (the project lists and the account)
 * with the bottom bar and the snackbar host.
 */
fun EditorScreen(
    state: CanvasUiState,
    viewModel: CanvasViewModel,
    updateViewModel: UpdateViewModel,
    theme: CanvasTheme,
    onThemeChange: p9.c_2,
    onLogin: p9.a_2,
    openProject: p9.e_2,
    composer: b1.l0_2,
    changed: Int,
) {
    val c = composer.b0(-1371253040)
    val palette = homePalette(c)
    // These remembered values live as long as the screen. Tab, filter, query and creating state
    // therefore survive phase changes.
    val selectedTab = homeRemember(c) { b1.u_2.s(WorkspaceKind.Workspace) }
    val noteFilter = homeRemember(c) { b1.u_2.s(NoteListFilter.Recent) }
    val query = homeRemember(c) { b1.u_2.s("") }
    val creating = homeRemember(c) { b1.u_2.s(false) }
    val hostState = homeRemember(c) { y0.d6_2() }
    val scope = homeRemember(c) { b1.u_2.j(c) }
    // showMessage is built on the same scope and hostState that PendingShareEffect receives, so
    // both report through one host.
    val showMessage = homeRemember(c) { b1.d1_2(15, scope, hostState) }
    val onCreate = homeRemember(c, viewModel) {
        homeAction0 {
            // The creating flag keeps a second tap from starting another create while one is
            // running.
            if (!readFlag(creating)) {
                setFlag(creating, true)
                // The kind is read once at tap time. Changing the filter while the create runs
                // does not change which fallback message is shown.
                val note = noteFilter.getValue() == NoteListFilter.Notes
                (scope as CoroutineScope).launch {
                    val result = if (note) viewModel.createNote() else viewModel.createCanvas()
                    // Cleared before the result is handled, so both success and failure re-enable
                    // creation.
                    setFlag(creating, false)
                    result.onSuccess { created -> openProject.e(created, emptyList<Any>()) }
                    // A null or blank error message falls back to the fixed text for the kind
                    // being created.
                    result.onFailure { error ->
                        showMessage.f(error.message?.ifBlank { null } ?: if (note) "无法创建笔记" else "无法创建画布")
                    }
                }
            }
        }
    }
    // The effect is called before the phase branch, so it runs in every phase. It keys on
    // sessionPhase itself.
    PendingShareEffect(state, viewModel, openProject, scope, hostState, c)
    homeColumn(c, z.f1_2.d(r1.n_2.b)) {
        // The group is keyed by the phase ordinal, so each phase's content keeps separate
        // remembered state. For example, the cancel action exists only while signed out.
        homeGroup(c, state.sessionPhase.ordinal) {
            when (state.sessionPhase) {
                AuthState.SignedOut -> {
                    // Rebuilt when viewModel changes. It calls cancelLogin on that view model.
                    val cancel = homeRemember(c, viewModel) {
                        CanvasActionContinuation(0, viewModel, CanvasViewModel::class.java, "cancelLogin", "cancelLogin()V", 0, 0, 0)
                    }
                    homeLayout(c, z.s_2.a(z.h_2.c, r1.b_2.r, c, 0), z.q0_2(1f, true)) {
                        LoginContent(state, viewModel, onLogin, cancel, c, 0)
                    }
                }
                AuthState.Restoring -> {
                    homeLayout(c, z.s_2.a(z.h_2.c, r1.b_2.s, c, 0), z.b_2.o(z.q0_2(1f, true), 48f)) {
                        y0.c4_2.a(null, palette.accent, 0f, 0L, 0, 0f, c, 0, 61)
                        homeText(c, "正在恢复登录…", palette.muted, 13)
                    }
                }
                AuthState.Authenticated -> {
                    homeLayout(c, z.s_2.a(z.h_2.c, r1.b_2.r, c, 0), z.q0_2(1f, true)) {
                        ToolbarContent3(
                            state, viewModel, query, openProject, onCreate, scope, selectedTab, updateViewModel, theme,
                            onThemeChange, noteFilter, creating, hostState,
                        ).c(z.x0_2(0f, 0f, 0f, 0f), c, 0)
                    }
                    // PanelContent gets the same selectedTab and noteFilter as the toolbar
                    // content, so both follow one selection.
                    PanelContent(selectedTab, noteFilter, 0).invoke(c, 0)
                }
            }
        }
        // This call gets hostState, the holder shared with showMessage and PendingShareEffect.
        y0.g4_2.k(hostState, null, null, c, 0)
    }
    // The same re-call hook as in SettingsSection, with this screen's arguments.
    c.t()?.let {
        it.d = { cc: Any?, _: Any? ->
            EditorScreen(state, viewModel, updateViewModel, theme, onThemeChange, onLogin, openProject, cc as b1.l0_2, changed or 1)
            Unit
        }
    }
}

// ---- local canvases -----------------------------------------------------------------------------

/** Opens the native canvas on a local document (no account, no session token). */
fun openNativeCanvas(context: Context, projectId: String) {
    // The account extra is always the fixed "local", so the activity is started with no account of
    // the signed-in user.
    context.startActivity(
        android.content.Intent(context, com.dalreto.canvas.NativeCanvasActivity::class.java)
            .putExtra("native_project", projectId)
            .putExtra("native_account_id", "local"),
    )
}

/**
 * Opens a local canvas (the given document, or the local one) and closes the sheet; a failure to
 * open stays in the sheet as its error.
 */
fun openCanvasOrShowError(onOpen: p9.c_2, onDismiss: p9.a_2, error: b1.i1_2, projectId: String?) {
    try {
        // A null projectId opens the document named "local".
        onOpen.f(projectId ?: "local")
        // The sheet is dismissed only after onOpen returns normally. If onOpen throws, the sheet
        // stays open and shows the error instead.
        onDismiss.a()
    } catch (e: Exception) {
        // A blank or null exception message becomes the fixed fallback text.
        error.setValue(e.message?.ifBlank { null } ?: "无法打开本地画布")
    }
}

/** The local canvases sheet of the account tab and the signed-out screen. */
internal fun LocalFiles(open: b1.i1_2, composer: b1.l0_2) {
    // The Context keys both the file action and the document store below, so they are rebuilt when
    // it changes.
    val context = composer.j(s2.i0_2.b) as Context
    val isSyncing = homeRemember(composer) { b1.u_2.s(false) }
    val errorMessage = homeRemember(composer) { b1.u_2.s(null) }
    val title = homeRemember(composer) { b1.u_2.s("") }
    val naming = homeRemember(composer) { b1.u_2.s(false) }
    val loading = homeRemember(composer) { b1.u_2.s(false) }
    // The listing starts empty (0 and an empty list) until the first directory read finishes.
    val listing = homeRemember(composer) { b1.u_2.s(DirectoryListing(0, emptyList<Any>())) }
    val onFileSelected = homeRemember(composer, context) { ContextAction(context, 0) }
    // Dismissing only clears the open flag owned by the caller. The caller's group then stops
    // drawing LocalFiles.
    val onDismiss = homeRemember(composer) { homeAction0 { setFlag(open, false) } }
    val store = homeRemember(composer, context) { NativeDocumentStore(context) }
    // The recent local canvases: the store's directory read on the IO dispatcher (IoCoroutine kind 0).
    b1.u_2.e(composer, store, { _: Any?, cont: Any? ->
        val load: suspend () -> Any? = {
            loading.setValue(true)
            try {
                // The read runs on Dispatchers.IO; the listing state is set on the effect's own
                // context afterwards.
                listing.setValue(withContext(Dispatchers.IO) { IoCoroutine(store, null, 0).invokeSuspend(a9.q_2.a) })
            } finally {
                // The finally block clears loading even when the directory read throws.
                loading.setValue(false)
            }
            Unit
        }
        // The suspend lambda is started on the continuation the effect passes in.
        @Suppress("UNCHECKED_CAST")
        load.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
    })
    y0.a3_2.a(
        onDismiss, null, y0.a3_2.f(6, 2, composer, true), 0f, false, null, 0L, 0L, 0f, 0L, null, null, null,
        l1.l_2.d(-1545106893, LocalFilesSheet(onFileSelected, onDismiss, isSyncing, errorMessage, title, naming, loading, listing), composer),
        composer, 6, 3072, 8122,
    )
    // The new canvas's name dialog (the sheet's create button opens it): cancel, the name, create.
    homeGroup(composer, if (readFlag(naming)) 61 else 62) {
        // The scope is remembered inside this group, so it is dropped with the dialog when naming
        // turns false.
        if (readFlag(naming)) {
            val scope = homeRemember(composer) { b1.u_2.j(composer) } as aa.w_2
            // The first action clears naming only while isSyncing is false, so the dialog cannot
            // be closed while a create is syncing.
            y0.g4_2.a(
                homeRemember(composer) { homeAction0 { if (!readFlag(isSyncing)) setFlag(naming, false) } },
                l1.l_2.d(-1643468792, ActionBarContent(scope, isSyncing, title, errorMessage, naming, store, onDismiss, onFileSelected), composer),
                null, l1.l_2.d(-1643468793, PanelContent(isSyncing, naming, 1), composer), null,
                l1.l_2.d(-1643468794, PanelContent(title, isSyncing, 2), composer),
                null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0,
            )
        }
    }
}
