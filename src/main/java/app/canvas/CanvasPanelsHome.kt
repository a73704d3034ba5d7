@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.dalreto.canvas.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

// The home screen's members of CanvasPanelsKt: the screen itself (EditorScreen), the project list
// with search and create (SearchScreen), the account settings (SettingsSection), the bottom bar,
// and the small rows and helpers they share.

/** The first of keys that holds a non-blank string (JSON null counts as absent), else null. */
fun optStringAny(json: JSONObject, vararg keys: String): String? {
    for (key in keys) {
        if (!json.has(key) || json.isNull(key)) continue
        val value = json.optString(key)
        if (value.isNotBlank()) return value
    }
    return null
}

/** The first of keys that is present (and not JSON null), read as a boolean; false when none is. */
fun optBooleanAny(json: JSONObject, vararg keys: String): Boolean {
    for (key in keys) {
        if (json.has(key) && !json.isNull(key)) return json.optBoolean(key)
    }
    return false
}

/** A Boolean state read as a flag. */
fun readFlag(state: Any?): Boolean = (state as b1.i1_2).getValue() as Boolean

/** The same read, under the name the local files sheet uses. */
fun isSet(state: Any?): Boolean = readFlag(state)

fun setFlag(state: Any?, value: Boolean) {
    (state as b1.i1_2).setValue(value)
}

// ---- layout helpers: Column/Row/Box as the composer builds them inline -------------------------

private inline fun layoutNode(composer: b1.l0_2, policy: Any, modifier: r1.q_2, content: () -> Unit) {
    val keyHash = java.lang.Long.hashCode(composer.T)
    val locals = composer.l()
    val materialized = r1.a_2.c(composer, modifier)
    composer.d0()
    if (composer.S) composer.k(r2.g_2.b) else composer.n0()
    b1.u_2.z(composer, policy, r2.g_2.f)
    b1.u_2.z(composer, locals, r2.g_2.e)
    b1.u_2.z(composer, keyHash, r2.g_2.g)
    b1.u_2.v(composer, r2.g_2.h)
    b1.u_2.z(composer, materialized, r2.g_2.d)
    content()
    composer.p(true)
}

private inline fun column(composer: b1.l0_2, modifier: r1.q_2 = r1.n_2.b, content: () -> Unit) =
    layoutNode(composer, z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0), modifier, content)

private inline fun row(composer: b1.l0_2, modifier: r1.q_2 = r1.n_2.b, content: () -> Unit) =
    layoutNode(composer, z.b1_2.a(z.h_2.b, r1.b_2.p, composer, 48), modifier, content)

/** Content shown only sometimes keeps its own group. */
private inline fun group(composer: b1.l0_2, key: Int, content: () -> Unit) {
    composer.a0(key)
    content()
    composer.p(false)
}

@Suppress("UNCHECKED_CAST")
private inline fun <T> remember(composer: b1.l0_2, init: () -> T): T {
    val value = composer.P()
    if (value !== b1.n_2.a) return value as T
    val created = init()
    composer.k0(created)
    return created
}

/** Remembered until key changes. */
@Suppress("UNCHECKED_CAST")
private inline fun <T> remember(composer: b1.l0_2, key: Any?, init: () -> T): T {
    val changed = composer.f(key)
    val value = composer.P()
    if (!changed && value !== b1.n_2.a) return value as T
    val created = init()
    composer.k0(created)
    return created
}

private fun palette(composer: b1.l0_2): CompanionPalette = composer.j(AppThemeLocal.defaultFont) as CompanionPalette

/** Text with the given color (0: the content color), size in sp (0: the style's) and weight. */
private fun text(
    composer: b1.l0_2,
    value: String,
    color: Long = 0L,
    sizeSp: Int = 0,
    bold: Boolean = false,
    modifier: r1.q_2? = null,
    maxLines: Int = 0,
) {
    var defaults = 0x3FFFE
    if (modifier != null) defaults = defaults and 2.inv()
    if (color != 0L) defaults = defaults and 4.inv()
    if (sizeSp != 0) defaults = defaults and 16.inv()
    if (bold) defaults = defaults and 64.inv()
    if (maxLines != 0) defaults = defaults and 0x4000.inv()
    y0.u6_2.b(
        value, modifier, color, if (sizeSp != 0) s9.a_2.A(sizeSp) else 0L, if (bold) g3.k_2.j else null,
        0L, 0L, if (maxLines != 0) 2 else 0, false, maxLines, 0, null, composer, 0, 0, defaults,
    )
}

/** A text button whose label is a plain string. */
private fun textButton(composer: b1.l0_2, label: String, enabled: Boolean = true, onClick: () -> Unit) {
    y0.g4_2.m(
        kotlin.jvm.functions.Function0<Any?> { onClick(); Unit }, null, enabled, null, null, null,
        { _: Any?, c: Any?, _: Any? -> text(c as b1.l0_2, label); Unit },
        composer, 805306368, if (enabled) 506 else 510 and 4.inv(),
    )
}

private fun function0(block: () -> Unit): p9.a_2 = object : p9.a_2 {
    override fun a(): Any? {
        block()
        return Unit
    }
}

private fun function1(block: (Any?) -> Unit): p9.c_2 = object : p9.c_2 {
    override fun f(p1: Any?): Any? {
        block(p1)
        return Unit
    }
}

// ---- small rows ---------------------------------------------------------------------------------

/** A section heading of the settings list. */
fun SectionTitle(title: String, composer: app.canvas.pen.Composer, changed: Int) {
    val c = (composer as b1.l0_2).b0(-1534817043)
    val palette = palette(c)
    text(c, title, palette.accent, 12, true, z.b_2.r(r1.n_2.b, 0f, 20f, 0f, 6f, 5))
    c.t()?.let { it.d = { cc: Any?, _: Any? -> SectionTitle(title, cc as app.canvas.pen.Composer, changed or 1); Unit } }
}

/** A title with a value below it and an optional trailing piece (a composable lambda). */
fun InfoRow(title: String, value: String, trailing: Any?, composer: app.canvas.pen.Composer, changed: Int, defaults: Int) {
    val c = (composer as b1.l0_2).b0(-1012546431)
    val trailingContent = if (defaults and 4 != 0) null else trailing
    val palette = palette(c)
    row(c, z.b_2.q(z.f1_2.c(r1.n_2.b, 1f), 0f, 10f, 1)) {
        column(c, z.q0_2(1f, true)) {
            text(c, title, palette.ink, 14)
            text(c, value, palette.muted, 12)
        }
        group(c, if (trailingContent != null) 1 else 2) {
            if (trailingContent != null) {
                (trailingContent as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(c, 0)
            }
        }
    }
    c.t()?.let { it.d = { cc: Any?, _: Any? -> InfoRow(title, value, trailing, cc as app.canvas.pen.Composer, changed or 1, defaults); Unit } }
}

/** A one-line notice across the screen, e.g. while a project is being created. */
fun showTextBanner(message: String, composer: app.canvas.pen.Composer, changed: Int) {
    val c = (composer as b1.l0_2).b0(2131264957)
    val palette = palette(c)
    y0.p6_2.a(
        z.f1_2.c(r1.n_2.b, 1f), null, palette.accentContainer, 0L, 0f, 0f, null,
        { cc: Any?, _: Any? -> text(cc as b1.l0_2, message, palette.ink, 13, modifier = z.b_2.o(r1.n_2.b, 12f)); Unit },
        c, 0, 122,
    )
    c.t()?.let { it.d = { cc: Any?, _: Any? -> showTextBanner(message, cc as app.canvas.pen.Composer, changed or 1); Unit } }
}

/** One choice of the appearance row: shows the label, marked when it is the selected theme. */
fun themeOption(
    label: String,
    option: CanvasTheme,
    selected: CanvasTheme,
    onSelect: Any,
    modifier: Any?,
    composer: app.canvas.pen.Composer,
    changed: Int,
) {
    val c = (composer as b1.l0_2).b0(-1858396240)
    val palette = palette(c)
    val isSelected = option == selected
    val onClick = remember(c, onSelect) {
        b1.k1_2(8, onSelect, option)
    }
    val base = (modifier as? r1.q_2) ?: r1.n_2.b
    val chip = t.m_2.i(
        t.m_2.border(base, t.m_2.a(1f, if (isSelected) palette.accent else palette.hairline), null),
        true, null, null, onClick as kotlin.jvm.functions.Function0<*>, 14,
    )
    column(c, z.b_2.p(chip, 8f, 10f)) {
        text(c, label, if (isSelected) palette.accent else palette.ink, 13, bold = isSelected)
    }
    c.t()?.let { it.d = { cc: Any?, _: Any? -> themeOption(label, option, selected, onSelect, modifier, cc as app.canvas.pen.Composer, changed or 1); Unit } }
}

/** One item of the bottom bar: its label, clickable, marked when selected. */
fun NavItem(host: Any?, label: String, selected: Boolean, onClick: Any, modifier: Any?, composer: app.canvas.pen.Composer, changed: Int) {
    val c = (composer as b1.l0_2).b0(-1262905624)
    val palette = palette(c)
    val base = (modifier as? r1.q_2) ?: r1.n_2.b
    val item = t.m_2.i(base, true, label, z2.i(0), onClick as kotlin.jvm.functions.Function0<*>, 14)
    column(c, z.b_2.p(item, 12f, 10f)) {
        text(c, label, if (selected) palette.accent else palette.muted, 13, bold = selected)
    }
    c.t()?.let { it.d = { cc: Any?, _: Any? -> NavItem(host, label, selected, onClick, modifier, cc as app.canvas.pen.Composer, changed or 1); Unit } }
}

/** The bottom bar: the Recent and Notes lists and the Account tab. */
fun BottomNavBar(
    filter: NoteListFilter,
    isAccount: Boolean,
    onRecent: Any,
    onNotes: Any,
    onAccount: Any,
    composer: app.canvas.pen.Composer,
    changed: Int,
) {
    val c = (composer as b1.l0_2).b0(-1745416224)
    val palette = palette(c)
    y0.g4_2.f(null, 0f, palette.hairline, c, 0, 7)
    layoutNode(c, z.b1_2.a(z.h_2.a, r1.b_2.p, c, 54), z.b_2.p(z.f1_2.c(r1.n_2.b, 1f), 24f, 4f)) {
        NavItem(z.d1_2.a, "最近", !isAccount && filter == NoteListFilter.Recent, onRecent, null, c, 0)
        NavItem(z.d1_2.a, "笔记", !isAccount && filter == NoteListFilter.Notes, onNotes, null, c, 0)
        NavItem(z.d1_2.a, "账号", isAccount, onAccount, null, c, 0)
    }
    c.t()?.let { it.d = { cc: Any?, _: Any? -> BottomNavBar(filter, isAccount, onRecent, onNotes, onAccount, cc as app.canvas.pen.Composer, changed or 1); Unit } }
}

// ---- the project list -----------------------------------------------------------------------------

/**
 * A project's thumbnail: loaded through the view model (disk cache, then the server with the
 * session token) and shown when it arrives; nothing while there is none.
 */
fun PageCardHeader(project: CanvasProject, modifier: Any?, composer: app.canvas.pen.Composer, changed: Int) {
    val c = (composer as b1.l0_2).b0(-327017594)
    val url = project.thumbnailUrl
    val bitmap = remember(c) { b1.u_2.s(null) }
    group(c, if (url != null) 1 else 2) {
        if (url != null) {
            val context = c.j(s2.i0_2.b) as Context
            val viewModel = (context as? MainActivity)?.getMainViewModel()
            b1.u_2.e(c, url, { _: Any?, cont: Any? ->
                @Suppress("UNCHECKED_CAST")
                val load: suspend () -> Any? = { bitmap.setValue(viewModel?.loadThumbnail(url)); Unit }
                (load as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(cont)
            })
            val shown = bitmap.getValue() as Bitmap?
            group(c, if (shown != null) 1 else 2) {
                if (shown != null) {
                    r3.j_2.a(
                        function1 { }.let { _ ->
                            object : p9.c_2 {
                                override fun f(p1: Any?): Any? = ImageView(p1 as Context).apply { contentDescription = "缩略图" }
                            }
                        },
                        z.f1_2.j((modifier as? r1.q_2) ?: r1.n_2.b, 56f, 56f), null,
                        function1 { view -> (view as ImageView).setImageBitmap(shown) },
                        c, 0,
                    )
                }
            }
        }
    }
    c.t()?.let { it.d = { cc: Any?, _: Any? -> PageCardHeader(project, modifier, cc as app.canvas.pen.Composer, changed or 1); Unit } }
}

/** One project of the list: thumbnail, name, type and date; a tap opens it, "更多" its actions. */
private fun ProjectCard(project: CanvasProject, onOpen: p9.c_2, onMore: p9.c_2, composer: b1.l0_2) {
    val palette = palette(composer)
    val onClick = remember(composer, project) { function0 { onOpen.f(project) } }
    val card = t.m_2.i(z.b_2.p(z.f1_2.c(r1.n_2.b, 1f), 16f, 8f), true, null, null, onClick, 14)
    row(composer, card) {
        PageCardHeader(project, null, composer, 0)
        column(composer, z.b_2.p(z.q0_2(1f, true), 12f, 0f)) {
            text(composer, ProjectDialogs.displayName(project), palette.ink, 15, true, maxLines = 1)
            val kind = if (project.canvasType == "note") "笔记" else "画布"
            text(composer, if (project.isFavorite) "★ $kind" else kind, palette.muted, 12)
        }
        textButton(composer, "更多") { onMore.f(project) }
    }
}

/**
 * The Recent and Notes lists: the sync status, the search field, the create button, and the
 * projects matching the filter and the query, each with its actions sheet and dialogs.
 */
fun SearchScreen(
    state: CanvasUiState,
    filter: NoteListFilter,
    query: String,
    viewModel: CanvasViewModel,
    onQueryChange: p9.c_2,
    onOpen: p9.c_2,
    onRefresh: p9.a_2,
    onCreate: p9.a_2,
    creating: Boolean,
    showMessage: p9.c_2,
    composer: b1.l0_2,
    changed: Int,
) {
    val c = composer.b0(1190623357)
    val palette = palette(c)
    val context = c.j(s2.i0_2.b) as Context
    val scope = remember(c) { b1.u_2.j(c) }
    val actionsFor = remember(c) { b1.u_2.s(null) }
    val deleteFor = remember(c) { b1.u_2.s(null) }
    val renameFor = remember(c) { b1.u_2.s(null) }
    val runner = remember(c, showMessage) { app.tasks.ComposeContentFunction(1, scope, showMessage) }
    val handler = remember(c, viewModel) {
        ProjectActionHandler(runner, actionsFor, deleteFor, viewModel, context, showMessage, renameFor)
    }
    column(c, z.f1_2.c(r1.n_2.b, 1f)) {
        ProjectUtils.OfflineScreen(state, onRefresh, c, 0)
        row(c, z.b_2.p(z.f1_2.c(r1.n_2.b, 1f), 16f, 4f)) {
            y0.q3_2.b(
                query, onQueryChange, z.q0_2(1f, true), true, null, null,
                { cc: Any?, _: Any? -> text(cc as b1.l0_2, "搜索项目", palette.muted, 13); Unit },
                null, null, true, 1, 1, null, null, c, 0, 0x3E34,
            )
            textButton(c, if (creating) "正在创建…" else if (filter == NoteListFilter.Notes) "新建笔记" else "新建画布", !creating) {
                onCreate.a()
            }
        }
        val error = state.error
        group(c, if (error != null) 1 else 2) {
            if (error != null) text(c, error, palette.accent, 12, modifier = z.b_2.p(r1.n_2.b, 16f, 4f))
        }
        val needle = query.trim().lowercase()
        val shown = state.projects.filter { project ->
            (filter != NoteListFilter.Notes || project.canvasType == "note") &&
                (needle.isEmpty() || ProjectDialogs.displayName(project).lowercase().contains(needle))
        }
        group(c, if (shown.isEmpty()) 1 else 2) {
            if (shown.isEmpty()) {
                val empty = when {
                    state.loading -> "正在加载项目…"
                    needle.isNotEmpty() -> "没有匹配的项目"
                    filter == NoteListFilter.Notes -> "还没有笔记"
                    else -> "还没有项目"
                }
                text(c, empty, palette.muted, 13, modifier = z.b_2.o(r1.n_2.b, 24f))
            } else {
                val onMore = function1 { project -> actionsFor.setValue(project) }
                a.a_2.b(0, 0, null, c, function1 { listScope ->
                    for (project in shown) {
                        (listScope as b0.h_2).item(project.projectId, null, { _: Any?, cc: Any?, _: Any? ->
                            ProjectCard(project, onOpen, onMore, cc as b1.l0_2)
                            Unit
                        })
                    }
                }, null, z.q0_2(1f, true), null, null, null, null, false)
            }
        }
    }
    // The actions sheet and the dialogs it leads to, for the project they hold.
    val actionProject = actionsFor.getValue() as CanvasProject?
    group(c, if (actionProject != null) 1 else 2) {
        if (actionProject != null) {
            val onAction = remember(c, actionProject) { function1 { action -> handler.e(actionProject, action) } }
            ProjectDialogs.ActionDialog(actionProject, onAction, remember(c) { function0 { actionsFor.setValue(null) } }, c, 0)
        }
    }
    val renameProject = renameFor.getValue() as CanvasProject?
    group(c, if (renameProject != null) 1 else 2) {
        if (renameProject != null) {
            val onRename = remember(c, renameProject) {
                function1 { name ->
                    renameFor.setValue(null)
                    (scope as CoroutineScope).launch {
                        viewModel.renameWorkspace(renameProject, name as String)
                            .onSuccess { showMessage.f("已重命名") }
                            .onFailure { showMessage.f(it.message?.ifBlank { null } ?: "重命名失败，请重试") }
                    }
                }
            }
            ProjectDialogs.RenameDialog(renameProject, onRename, remember(c) { function0 { renameFor.setValue(null) } }, c, 0)
        }
    }
    val deleteProject = deleteFor.getValue() as CanvasProject?
    group(c, if (deleteProject != null) 1 else 2) {
        if (deleteProject != null) {
            val onDelete = remember(c, deleteProject) { EditorTask(runner, deleteFor, viewModel, deleteProject, 0) }
            ProjectDialogs.DeleteDialog(deleteProject, onDelete, remember(c) { function0 { deleteFor.setValue(null) } }, c, 0)
        }
    }
    c.t()?.let {
        it.d = { cc: Any?, _: Any? ->
            SearchScreen(state, filter, query, viewModel, onQueryChange, onOpen, onRefresh, onCreate, creating, showMessage, cc as b1.l0_2, changed or 1)
            Unit
        }
    }
}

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
    val palette = palette(c)
    val localFilesOpen = remember(c) { b1.u_2.s(false) }
    column(c, z.f1_2.c(r1.n_2.b, 1f)) {
        val content = LazyColumnContent(palette, user, syncStatus, projectCount, onRefresh, theme, onThemeChange, updateViewModel, localFilesOpen)
        a.a_2.b(0, 0, null, c, content, null, z.b_2.p(z.q0_2(1f, true), 20f, 0f), null, null, null, null, false)
        y0.g4_2.m(onSignOut, null, true, null, null, null, ComposableSingletons`$`CanvasPanelsKt.signOutLabel, c, 805306368, 506)
    }
    group(c, if (readFlag(localFilesOpen)) 1 else 2) {
        if (readFlag(localFilesOpen)) LocalFiles(localFilesOpen, c)
    }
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
    val palette = palette(c)
    val selectedTab = remember(c) { b1.u_2.s(WorkspaceKind.Workspace) }
    val noteFilter = remember(c) { b1.u_2.s(NoteListFilter.Recent) }
    val query = remember(c) { b1.u_2.s("") }
    val creating = remember(c) { b1.u_2.s(false) }
    val hostState = remember(c) { y0.d6_2() }
    val scope = remember(c) { b1.u_2.j(c) }
    val showMessage = remember(c) { b1.d1_2(15, scope, hostState) }
    val onCreate = remember(c, viewModel) {
        function0 {
            if (!readFlag(creating)) {
                setFlag(creating, true)
                val note = noteFilter.getValue() == NoteListFilter.Notes
                (scope as CoroutineScope).launch {
                    val result = if (note) viewModel.createNote() else viewModel.createCanvas()
                    setFlag(creating, false)
                    result.onSuccess { created -> openProject.e(created, emptyList<Any>()) }
                    result.onFailure { error ->
                        showMessage.f(error.message?.ifBlank { null } ?: if (note) "无法创建笔记" else "无法创建画布")
                    }
                }
            }
        }
    }
    column(c, z.f1_2.d(r1.n_2.b)) {
        group(c, state.sessionPhase.ordinal) {
            when (state.sessionPhase) {
                AuthState.SignedOut -> {
                    val cancel = remember(c, viewModel) {
                        CanvasActionContinuation(0, viewModel, CanvasViewModel::class.java, "cancelLogin", "cancelLogin()V", 0, 0, 0)
                    }
                    layoutNode(c, z.s_2.a(z.h_2.c, r1.b_2.r, c, 0), z.q0_2(1f, true)) {
                        LoginContent(state, viewModel, onLogin, cancel, c, 0)
                    }
                }
                AuthState.Restoring -> {
                    layoutNode(c, z.s_2.a(z.h_2.c, r1.b_2.s, c, 0), z.b_2.o(z.q0_2(1f, true), 48f)) {
                        y0.c4_2.a(null, palette.accent, 0f, 0L, 0, 0f, c, 0, 61)
                        text(c, "正在恢复登录…", palette.muted, 13)
                    }
                }
                AuthState.Authenticated -> {
                    layoutNode(c, z.s_2.a(z.h_2.c, r1.b_2.r, c, 0), z.q0_2(1f, true)) {
                        ToolbarContent3(
                            state, viewModel, query, openProject, onCreate, scope, selectedTab, updateViewModel, theme,
                            onThemeChange, noteFilter, creating, hostState,
                        ).c(z.x0_2(0f, 0f, 0f, 0f), c, 0)
                    }
                    PanelContent(selectedTab, noteFilter, 0).invoke(c, 0)
                }
            }
        }
        y0.g4_2.k(hostState, null, null, c, 0)
    }
    c.t()?.let {
        it.d = { cc: Any?, _: Any? ->
            EditorScreen(state, viewModel, updateViewModel, theme, onThemeChange, onLogin, openProject, cc as b1.l0_2, changed or 1)
            Unit
        }
    }
}
