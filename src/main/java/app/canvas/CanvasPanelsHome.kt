/*
 * Draws the home screen's pieces as composable-style functions. Each takes a composer and a
 * changed mask, opens its own keyed group on the composer and draws through the home helpers. Each
 * ends by storing a lambda that calls the same function again with the same arguments, the
 * composer it is given, and changed with bit 1 set. SearchScreen filters and sorts the projects,
 * shows them as cards, and keeps the project that an actions sheet, rename dialog or delete dialog
 * is open for in three remembered holders. PageCardHeader loads each card's thumbnail through the
 * view model.
 */
@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The home screen's members of CanvasPanelsKt: the project list with search and create
// (SearchScreen), the bottom bar, and the small rows the screens share.

// ---- small rows ---------------------------------------------------------------------------------

/** A section heading of the settings list. */
fun SectionTitle(title: String, composer: b1.l0_2, changed: Int) {
    val c = composer.b0(-1534817043)
    val palette = homePalette(c)
    homeText(c, title, palette.accent, 12, true, z.b_2.r(r1.n_2.b, 0f, 20f, 0f, 6f, 5))
    // changed or 1 sets bit 1 on the repeated call, whatever the first call passed.
    c.t()?.let { it.d = { cc: Any?, _: Any? -> SectionTitle(title, cc as b1.l0_2, changed or 1); Unit } }
}

/** A title with a value below it and an optional trailing piece (a composable lambda). */
fun InfoRow(title: String, value: String, trailing: Any?, composer: b1.l0_2, changed: Int, defaults: Int) {
    val c = composer.b0(-1012546431)
    // Bit 4 of defaults marks trailing as left out, so it is dropped even if a value was passed;
    // for example, defaults 4 with a lambda gives null.
    val trailingContent = if (defaults and 4 != 0) null else trailing
    val palette = homePalette(c)
    homeRow(c, z.b_2.q(z.f1_2.c(r1.n_2.b, 1f), 0f, 10f, 1)) {
        homeColumn(c, z.q0_2(1f, true)) {
            homeText(c, title, palette.ink, 14)
            homeText(c, value, palette.muted, 12)
        }
        homeGroup(c, if (trailingContent != null) 1 else 2) {
            // Invoked with (composer, 0); a trailing value of any other shape fails the cast to
            // Function2.
            if (trailingContent != null) {
                (trailingContent as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(c, 0)
            }
        }
    }
    c.t()?.let { it.d = { cc: Any?, _: Any? -> InfoRow(title, value, trailing, cc as b1.l0_2, changed or 1, defaults); Unit } }
}

/** A one-line notice across the screen, e.g. while a project is being created. */
fun showTextBanner(message: String, composer: b1.l0_2, changed: Int) {
    val c = composer.b0(2131264957)
    val palette = homePalette(c)
    y0.p6_2.a(
        z.f1_2.c(r1.n_2.b, 1f), null, palette.accentContainer, 0L, 0f, 0f, null,
        { cc: Any?, _: Any? -> homeText(cc as b1.l0_2, message, palette.ink, 13, modifier = z.b_2.o(r1.n_2.b, 12f)); Unit },
        c, 0, 122,
    )
    c.t()?.let { it.d = { cc: Any?, _: Any? -> showTextBanner(message, cc as b1.l0_2, changed or 1); Unit } }
}

/** One choice of the appearance row: shows the label, marked when it is the selected theme. */
fun themeOption(
    label: String,
    option: CanvasTheme,
    selected: CanvasTheme,
    onSelect: Any,
    modifier: Any?,
    composer: b1.l0_2,
    changed: Int,
) {
    val c = composer.b0(-1858396240)
    val palette = homePalette(c)
    // This one equality decides both the border colour and whether the label is bold.
    val isSelected = option == selected
    val onClick = homeRemember(c, onSelect) {
        b1.k1_2(8, onSelect, option)
    }
    val base = (modifier as? r1.q_2) ?: r1.n_2.b
    // The border is 1 wide, in accent when selected and in hairline otherwise.
    val chip = t.m_2.i(
        t.m_2.border(base, t.m_2.a(1f, if (isSelected) palette.accent else palette.hairline), null),
        true, null, null, onClick as () -> Any?, 14,
    )
    homeColumn(c, z.b_2.p(chip, 8f, 10f)) {
        homeText(c, label, if (isSelected) palette.accent else palette.ink, 13, bold = isSelected)
    }
    c.t()?.let { it.d = { cc: Any?, _: Any? -> themeOption(label, option, selected, onSelect, modifier, cc as b1.l0_2, changed or 1); Unit } }
}

/** One item of the bottom bar: its label, clickable, marked when selected. */
fun NavItem(host: Any?, label: String, selected: Boolean, onClick: Any, modifier: Any?, composer: b1.l0_2, changed: Int) {
    val c = composer.b0(-1262905624)
    val palette = homePalette(c)
    val base = (modifier as? r1.q_2) ?: r1.n_2.b
    // Unlike themeOption, the label is also passed into the clickable call.
    val item = t.m_2.i(base, true, label, z2.i(0), onClick as () -> Any?, 14)
    homeColumn(c, z.b_2.p(item, 12f, 10f)) {
        homeText(c, label, if (selected) palette.accent else palette.muted, 13, bold = selected)
    }
    c.t()?.let { it.d = { cc: Any?, _: Any? -> NavItem(host, label, selected, onClick, modifier, cc as b1.l0_2, changed or 1); Unit } }
}

/** The bottom bar: the Recent and Notes lists and the Account tab. */
fun BottomNavBar(
    filter: NoteListFilter,
    isAccount: Boolean,
    onRecent: Any,
    onNotes: Any,
    onAccount: Any,
    composer: b1.l0_2,
    changed: Int,
) {
    val c = composer.b0(-1745416224)
    val palette = homePalette(c)
    y0.g4_2.f(null, 0f, palette.hairline, c, 0, 7)
    homeLayout(c, z.b1_2.a(z.h_2.a, r1.b_2.p, c, 54), z.b_2.p(z.f1_2.c(r1.n_2.b, 1f), 24f, 4f)) {
        // A list tab is marked only while the account tab is not shown and the filter matches; for
        // example, isAccount true marks only the account item, whatever the filter holds.
        NavItem(z.d1_2.a, "最近", !isAccount && filter == NoteListFilter.Recent, onRecent, null, c, 0)
        NavItem(z.d1_2.a, "笔记", !isAccount && filter == NoteListFilter.Notes, onNotes, null, c, 0)
        NavItem(z.d1_2.a, "账号", isAccount, onAccount, null, c, 0)
    }
    c.t()?.let { it.d = { cc: Any?, _: Any? -> BottomNavBar(filter, isAccount, onRecent, onNotes, onAccount, cc as b1.l0_2, changed or 1); Unit } }
}

// ---- the project list -----------------------------------------------------------------------------

/**
 * A project's thumbnail: loaded through the view model (disk cache, then the server with the
 * session token) and shown when it arrives; nothing while there is none.
 */
fun PageCardHeader(project: CanvasProject, modifier: Any?, composer: b1.l0_2, changed: Int) {
    val c = composer.b0(-327017594)
    val url = project.thumbnailUrl
    // Holds the loaded bitmap; it starts as null, so nothing is drawn until a load sets it.
    val bitmap = homeRemember(c) { b1.u_2.s(null) }
    homeGroup(c, if (url != null) 1 else 2) {
        if (url != null) {
            val context = c.j(s2.i0_2.b) as Context
            // Null when the context is not a ViewModelStoreOwner; the load then sets null and no
            // image shows.
            val viewModel = (context as? androidx.lifecycle.ViewModelStoreOwner)?.let { androidx.lifecycle.ViewModelProvider(it)[CanvasViewModel::class.java] }
            // The suspend block stores whatever loadThumbnail returns, null included, so a later
            // null replaces an image shown earlier.
            b1.u_2.e(c, url, { _: Any?, cont: Any? ->
                @Suppress("UNCHECKED_CAST")
                suspend { bitmap.setValue(viewModel?.loadThumbnail(url)); Unit }.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
            })
            val shown = bitmap.getValue() as Bitmap?
            homeGroup(c, if (shown != null) 61 else 62) {
                if (shown != null) {
                    // One callback builds an ImageView from a context, and the other sets shown on
                    // the view it is given; the view is 56 by 56.
                    r3.j_2.a(
                        object : p9.c_2 {
                            override fun f(p1: Any?): Any? = ImageView(p1 as Context).apply { contentDescription = "缩略图" }
                        },
                        z.f1_2.j((modifier as? r1.q_2) ?: r1.n_2.b, 56f, 56f), null,
                        homeAction1 { view -> (view as ImageView).setImageBitmap(shown) },
                        c, 0,
                    )
                }
            }
        }
    }
    c.t()?.let { it.d = { cc: Any?, _: Any? -> PageCardHeader(project, modifier, cc as b1.l0_2, changed or 1); Unit } }
}

/** One project of the list: thumbnail, name and date (a star when favourite); a tap opens it, "更多" its actions. */
private fun ProjectCard(project: CanvasProject, onOpen: p9.c_2, onMore: p9.c_2, composer: b1.l0_2) {
    val palette = homePalette(composer)
    val onClick = homeRemember(composer, project) { homeAction0 { onOpen.f(project) } }
    val card = t.m_2.i(z.b_2.p(z.f1_2.c(r1.n_2.b, 1f), 16f, 8f), true, null, null, onClick, 14)
    homeRow(composer, card) {
        PageCardHeader(project, null, composer, 0)
        homeColumn(composer, z.b_2.p(z.q0_2(1f, true), 12f, 0f)) {
            homeText(composer, ProjectDialogs.displayName(project), palette.ink, 15, true, maxLines = 1)
            // Keeps the first ten characters of updatedAt; a shorter string is kept whole.
            val updated = "更新于 " + project.updatedAt.take(10)
            // A favourite gets a star in front of the same date text.
            homeText(composer, if (project.isFavorite) "★ $updated" else updated, palette.muted, 12)
        }
        homeTextButton(composer, "更多") { onMore.f(project) }
    }
}

/**
 * The project grid's item content (CapturedLambda kind 4; a LazyGridItemScope item of (scope,
 * index, composer, changed)): the card of items[index]; a tap opens it, "更多" puts it in [menu].
 */
class GridItemRenderer(
    @JvmField val items: List<*>,
    @JvmField val viewModel: CanvasViewModel,
    @JvmField val onOpen: Function1<Any?, Any?>,
    @JvmField val menu: app.canvas.pen.MutableValue,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // index arrives boxed as a Number; an index outside items throws.
        val project = items[(index as Number).toInt()] as CanvasProject
        ProjectCard(project, homeAction1 { onOpen.invoke(it) }, homeAction1 { menu.setValue(it) }, composer as b1.l0_2)
        return Unit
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
    val palette = homePalette(c)
    val context = c.j(s2.i0_2.b) as Context
    val scope = homeRemember(c) { b1.u_2.j(c) }
    // Each of these three holders is null while its sheet or dialog is closed and holds the
    // project while it is open.
    val actionsFor = homeRemember(c) { b1.u_2.s(null) }
    val deleteFor = homeRemember(c) { b1.u_2.s(null) }
    val renameFor = homeRemember(c) { b1.u_2.s(null) }
    val runner = homeRemember(c, showMessage) { app.tasks.ComposeContentFunction(1, scope, showMessage) }
    val handler = homeRemember(c, viewModel) {
        ProjectActionHandler(runner, actionsFor, deleteFor, viewModel, context, showMessage, renameFor)
    }
    homeColumn(c, z.f1_2.c(r1.n_2.b, 1f)) {
        ProjectUtils.OfflineScreen(state, onRefresh, c, 0)
        homeRow(c, z.b_2.p(z.f1_2.c(r1.n_2.b, 1f), 16f, 4f)) {
            y0.q3_2.b(
                query, onQueryChange, z.q0_2(1f, true), true, null, null,
                { cc: Any?, _: Any? -> homeText(cc as b1.l0_2, "搜索项目", palette.muted, 13); Unit },
                null, null, true, 1, 1, null, null, c, 0, 0x340,
            )
            // The label reads 正在创建… while creating, and otherwise depends on the filter; creating
            // is passed to the button negated.
            homeTextButton(c, if (creating) "正在创建…" else if (filter == NoteListFilter.Notes) "新建笔记" else "新建画布", !creating) {
                onCreate.a()
            }
        }
        val error = state.error
        homeGroup(c, if (error != null) 11 else 12) {
            if (error != null) homeText(c, error, palette.accent, 12, modifier = z.b_2.p(r1.n_2.b, 16f, 4f))
        }
        // Matching is a case-insensitive substring search on the display name; for example, the
        // query " Ske " becomes ske and matches a project shown as Sketch. The Notes filter keeps
        // only canvasType note, and Recent keeps every project.
        val needle = query.trim().lowercase()
        // Favourites first, otherwise in the server's order.
        val shown = state.projects.filter { project ->
            (filter != NoteListFilter.Notes || project.canvasType == "note") &&
                (needle.isEmpty() || ProjectDialogs.displayName(project).lowercase().contains(needle))
        }.sortedWith(SortComparator(0))
        homeGroup(c, if (shown.isEmpty()) 21 else 22) {
            if (shown.isEmpty()) {
                // Order matters: loading comes before the no-match text, so an empty list during
                // loading never claims that the search found nothing.
                val empty = when {
                    state.loading -> "正在加载项目…"
                    needle.isNotEmpty() -> "没有匹配的项目"
                    filter == NoteListFilter.Notes -> "还没有笔记"
                    else -> "还没有项目"
                }
                homeText(c, empty, palette.muted, 13, modifier = z.b_2.o(r1.n_2.b, 24f))
            } else {
                // More opens the actions sheet by storing the project in actionsFor.
                val onMore = homeAction1 { project -> actionsFor.setValue(project) }
                a.a_2.b(0, 0, null, c, homeAction1 { listScope ->
                    for (project in shown) {
                        (listScope as b0.h_2).addItem(project.projectId, null, { _: Any?, cc: Any?, _: Any? ->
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
    homeGroup(c, if (actionProject != null) 31 else 32) {
        if (actionProject != null) {
            val onAction = homeRemember(c, actionProject) { homeAction1 { action -> handler.e(actionProject, action) } }
            // Dismissing clears actionsFor, which removes the sheet on the next pass.
            ProjectDialogs.ActionDialog(actionProject, onAction, homeRemember(c) { homeAction0 { actionsFor.setValue(null) } }, c, 0)
        }
    }
    val renameProject = renameFor.getValue() as CanvasProject?
    homeGroup(c, if (renameProject != null) 41 else 42) {
        if (renameProject != null) {
            val onRename = homeRemember(c, renameProject) {
                // The dialog is closed before the rename starts, so its result is reported only
                // through showMessage.
                homeAction1 { name ->
                    renameFor.setValue(null)
                    (scope as CoroutineScope).launch {
                        // A failure with a missing or blank message falls back to the fixed retry
                        // text.
                        viewModel.renameWorkspace(renameProject, name as String)
                            .onSuccess { showMessage.f("已重命名") }
                            .onFailure { showMessage.f(it.message?.ifBlank { null } ?: "重命名失败，请重试") }
                    }
                }
            }
            ProjectDialogs.RenameDialog(renameProject, onRename, homeRemember(c) { homeAction0 { renameFor.setValue(null) } }, c, 0)
        }
    }
    val deleteProject = deleteFor.getValue() as CanvasProject?
    homeGroup(c, if (deleteProject != null) 51 else 52) {
        if (deleteProject != null) {
            val onDelete = homeRemember(c, deleteProject) { EditorTask(runner, deleteFor, viewModel, deleteProject, 0) }
            // Dismissing clears deleteFor without running onDelete.
            ProjectDialogs.DeleteDialog(deleteProject, onDelete, homeRemember(c) { homeAction0 { deleteFor.setValue(null) } }, c, 0)
        }
    }
    c.t()?.let {
        it.d = { cc: Any?, _: Any? ->
            SearchScreen(state, filter, query, viewModel, onQueryChange, onOpen, onRefresh, onCreate, creating, showMessage, cc as b1.l0_2, changed or 1)
            Unit
        }
    }
}

/**
 * IndexedAction (kind 1) restarts this composable, but nothing calls it and its body is not in the
 * source, so what it shows can't be worked out: it fails plainly.
 */
fun showCanvasPage(modifier: r1.q_2?, composer: b1.l0_2, changed: Int, defaults: Int) {
    throw UnsupportedOperationException("nothing calls showCanvasPage")
}
