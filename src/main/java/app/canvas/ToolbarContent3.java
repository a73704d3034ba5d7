/*
 * Builds the main screen body inside the padding it is given. selectedTab decides between account
 * content and the search screen, and a creation banner follows while creating is true. The
 * constructor only stores state, holders and callbacks, and c reads the holders on each pass, so
 * changes to selectedTab, query, noteFilter or creating show up on the next call. Callbacks given
 * to child screens are stored in composer slots and rebuilt only when their captured inputs report
 * a change.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarContent3 implements p9.f_2 {
    public final CanvasUiState uiState;
    public final CanvasViewModel viewModel;
    /**
     * Holder for the search text, read for SearchScreen and wrapped by h0.g1_2 for its updater.
     */
    public final b1.i1_2 query;
    public final p9.e_2 onOpenItem;
    public final p9.a_2 onCreate;
    public final aa.w_2 scope;
    /**
     * Holds a WorkspaceKind: Account selects the account branch, and every other value selects the
     * search branch.
     */
    public final b1.i1_2 selectedTab;
    public final UpdateViewModel updateViewModel;
    public final CanvasTheme theme;
    public final p9.c_2 onNavigate;
    /**
     * Holds a NoteListFilter, passed to SearchScreen and used to pick the banner text.
     */
    public final b1.i1_2 noteFilter;
    /**
     * Boolean holder; true shows the banner, and the value is also passed to SearchScreen.
     */
    public final b1.i1_2 creating;
    public final y0.d6_2 hostState;

    public ToolbarContent3(CanvasUiState canvasUiState, CanvasViewModel canvasViewModel, b1.i1_2 query, p9.e_2 onOpenItem, p9.a_2 onCreate, aa.w_2 scope, b1.i1_2 selectedTab, UpdateViewModel updateViewModel, CanvasTheme canvasTheme, p9.c_2 onNavigate, b1.i1_2 noteFilter, b1.i1_2 creating, y0.d6_2 hostState) {
        this.uiState = canvasUiState;
        this.viewModel = canvasViewModel;
        this.query = query;
        this.onOpenItem = onOpenItem;
        this.onCreate = onCreate;
        this.scope = scope;
        this.selectedTab = selectedTab;
        this.updateViewModel = updateViewModel;
        this.theme = canvasTheme;
        this.onNavigate = onNavigate;
        this.noteFilter = noteFilter;
        this.creating = creating;
        this.hostState = hostState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        z.v0 paddingValues = (z.v0) obj;
        b1.l0_2 composer = (b1.l0_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // Only when neither bit of 6 is set does it ask composer.f, OR-ing in 4 if that returns
        // true and 2 otherwise. For example, a changed value of 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(paddingValues) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 1, 2 and 16, and only a masked value of 18 passes false. For
        // example, changed 18 gives false, while 20 masks to 16 and gives true.
        boolean shouldCompose = composer.S(changed & 1, (changed & 0x13) != 18);
        a9.q_2 unit = a9.q_2.a;
        if (shouldCompose) {
            r1.q_2 padded = z.b_2.n(z.f1_2.c, paddingValues);
            p2.r0_2 measurePolicy = z.n_2.d(r1.b_2.f, false);
            int hashCode = Long.hashCode(composer.T);
            b1.x1_2 locals = composer.l();
            r1.q_2 modifier = r1.a_2.c(composer, padded);
            r2.h_2.e.getClass();
            r2.f_2 updater = r2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(updater);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, measurePolicy, r2.g_2.f);
            b1.u_2.z(composer, locals, r2.g_2.e);
            b1.u_2.z(composer, hashCode, r2.g_2.g);
            b1.u_2.v(composer, r2.g_2.h);
            b1.u_2.z(composer, modifier, r2.g_2.d);
            b1.i1_2 selectedTab = this.selectedTab;
            WorkspaceKind tab = (WorkspaceKind) selectedTab.getValue();
            CanvasUiState uiState = this.uiState;
            CanvasViewModel viewModel = this.viewModel;
            b1.c3_2 noteFilter = this.noteFilter;
            b1.c3_2 creating = this.creating;
            b1.g_2 empty = b1.n_2.a;
            // For Account, exactly one of SettingsSection and AccountScreen is emitted, because
            // both ifs test the same canvasUser.
            if (tab == WorkspaceKind.Account) {
                composer.a0(-994909698);
                CanvasUser canvasUser = uiState.user;
                if (canvasUser == null) {
                    composer.a0(-994879691);
                    composer.p(false);
                } else {
                    composer.a0(-994879690);
                    // Only the project count is passed, not the list itself.
                    int size = uiState.projects.size();
                    ProjectSyncStatus projectSyncStatus = uiState.syncStatus;
                    boolean tabChanged = composer.f(selectedTab);
                    Object remembered = composer.P();
                    if (tabChanged || remembered == empty) {
                        remembered = new b0.l_2(selectedTab, 7);
                        composer.k0(remembered);
                    }
                    p9.a_2 actionSupplier = (p9.a_2) remembered;
                    boolean modelChanged = composer.h(viewModel);
                    Object remembered2 = composer.P();
                    if (modelChanged || remembered2 == empty) {
                        // Three refresh continuations live in separate slots, and their last
                        // arguments are 2, 3 and 5.
                        remembered2 = new CanvasActionContinuation(0, viewModel, CanvasViewModel.class, "refresh", "refresh()V", 0, 0, 2);
                        composer.k0(remembered2);
                    }
                    p9.a_2 actionSupplier2 = (p9.a_2) (q9.h_2) remembered2;
                    // Uses | rather than || so both composer.f and composer.h run on every pass,
                    // whichever of them reports a change.
                    boolean bothChanged = composer.f(selectedTab) | composer.h(viewModel);
                    Object remembered3 = composer.P();
                    if (bothChanged || remembered3 == empty) {
                        remembered3 = new b1.k1_2(7, viewModel, selectedTab);
                        composer.k0(remembered3);
                    }
                    p9.a_2 actionSupplier3 = (p9.a_2) remembered3;
                    CanvasPanelsKt.SettingsSection(canvasUser, size, projectSyncStatus, this.updateViewModel, this.theme, this.onNavigate, actionSupplier, actionSupplier2, actionSupplier3, composer, 0);
                    composer.p(false);
                }
                if (canvasUser == null) {
                    composer.a0(1353403405);
                    boolean modelChanged = composer.h(viewModel);
                    Object remembered = composer.P();
                    if (modelChanged || remembered == empty) {
                        remembered = new CanvasActionContinuation(0, viewModel, CanvasViewModel.class, "refresh", "refresh()V", 0, 0, 3);
                        composer.k0(remembered);
                    }
                    p9.a_2 actionSupplier4 = (p9.a_2) (q9.h_2) remembered;
                    boolean modelChanged2 = composer.h(viewModel);
                    Object remembered2 = composer.P();
                    if (modelChanged2 || remembered2 == empty) {
                        // The logout continuation is built the same way as refresh and stored in
                        // the next slot.
                        remembered2 = new CanvasActionContinuation(0, viewModel, CanvasViewModel.class, "logout", "logout()V", 0, 0, 4);
                        composer.k0(remembered2);
                    }
                    ProjectUtils.AccountScreen(uiState, actionSupplier4, (p9.a_2) (q9.h_2) remembered2, composer, 0);
                    composer.p(false);
                } else {
                    composer.a0(1353380124);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(-994062065);
                NoteListFilter noteListFilter = (NoteListFilter) noteFilter.getValue();
                b1.i1_2 query = this.query;
                // The query text is read at this pass and handed to SearchScreen.
                String str = (String) query.getValue();
                boolean queryChanged = composer.f(query);
                Object remembered = composer.P();
                if (queryChanged || remembered == empty) {
                    remembered = new h0.g1_2(query, 1);
                    composer.k0(remembered);
                }
                p9.c_2 actionDispatcher = (p9.c_2) remembered;
                p9.e_2 onOpenItem = this.onOpenItem;
                boolean openChanged = composer.f(onOpenItem);
                Object remembered2 = composer.P();
                if (openChanged || remembered2 == empty) {
                    remembered2 = new ActionHandler(0, onOpenItem);
                    composer.k0(remembered2);
                }
                p9.c_2 actionDispatcher2 = (p9.c_2) remembered2;
                boolean modelChanged = composer.h(viewModel);
                Object remembered3 = composer.P();
                if (modelChanged || remembered3 == empty) {
                    remembered3 = new CanvasActionContinuation(0, viewModel, CanvasViewModel.class, "refresh", "refresh()V", 0, 0, 5);
                    composer.k0(remembered3);
                }
                p9.a_2 actionSupplier5 = (p9.a_2) (q9.h_2) remembered3;
                // creating is read once here for SearchScreen and again below for the banner.
                boolean booleanValue = (Boolean) creating.getValue();
                aa.w_2 scope = this.scope;
                boolean scopeChanged = composer.h(scope);
                Object remembered4 = composer.P();
                if (scopeChanged || remembered4 == empty) {
                    remembered4 = new b1.d1_2(15, scope, this.hostState);
                    composer.k0(remembered4);
                }
                p9.c_2 actionDispatcher3 = (p9.c_2) remembered4;
                CanvasPanelsKt.SearchScreen(uiState, noteListFilter, str, viewModel, actionDispatcher, actionDispatcher2, actionSupplier5, this.onCreate, booleanValue, actionDispatcher3, composer, 0);
                composer.p(false);
            }
            // The banner follows either branch, and its text is one of two strings depending on
            // whether noteFilter holds Notes.
            if ((Boolean) creating.getValue()) {
                composer.a0(-993398944);
                CanvasPanelsKt.showTextBanner((NoteListFilter) noteFilter.getValue() == NoteListFilter.Notes ? "\u6b63\u5728\u521b\u5efa\u7b14\u8bb0" : "\u6b63\u5728\u521b\u5efa\u753b\u5e03", composer, 0);
            } else {
                composer.a0(-1004579435);
            }
            composer.p(false);
            composer.p(true);
            return unit;
        }
        // On a skipped pass composer.V runs and unit is returned, and no holder is read.
        composer.V();
        return unit;
    }
}
