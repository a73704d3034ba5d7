/*
 * Two-argument callback with two roles chosen by kind. Kinds 0 to 2 come from the first
 * constructor and render CanvasPanelsKt.EditorScreen with the stored UI state, view models, theme
 * and callbacks. Kind 3 comes from the second constructor and handles a menu action on a project:
 * it clears the selection, then opens, favorites, duplicates, shares or renames the project. The
 * generic fields hold different types in each role, so each branch casts them back to the types
 * its constructor stored.
 */
package app.canvas;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectActionHandler implements p9.e_2 {
    public final int kind;
    public final Object owner;
    public final CanvasViewModel viewModel;
    public final Object selection;
    public final Object target;
    public final p9.c_2 onMessage;
    public final Object extra;
    public final Object content;

    /**
     * The flags argument is not stored. i becomes kind and should be 0, 1 or 2 so that e takes the
     * rendering branch, which casts the fields back to these parameter types.
     */
    public ProjectActionHandler(CanvasUiState canvasUiState, CanvasViewModel canvasViewModel, UpdateViewModel updateViewModel, CanvasTheme canvasTheme, p9.c_2 onMessage, p9.a_2 action, p9.e_2 body, int flags, int i) {
        this.kind = i;
        this.owner = canvasUiState;
        this.viewModel = canvasViewModel;
        this.selection = updateViewModel;
        this.target = canvasTheme;
        this.onMessage = onMessage;
        this.extra = action;
        this.content = body;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                {
                    CanvasUiState canvasUiState = (CanvasUiState) this.owner;
                    UpdateViewModel updateViewModel = (UpdateViewModel) this.selection;
                    CanvasTheme canvasTheme = (CanvasTheme) this.target;
                    p9.a_2 action = (p9.a_2) this.extra;
                    p9.e_2 body = (p9.e_2) this.content;
                    // obj is the composer and obj2 an Integer whose value is only type-checked.
                    // The flags passed on are whatever b1.u_2.B(1) returns.
                    b1.l0_2 composer = (b1.l0_2) obj;
                    ((Integer) obj2).getClass();
                    int flags = b1.u_2.B(1);
                    CanvasPanelsKt.EditorScreen(canvasUiState, this.viewModel, updateViewModel, canvasTheme, this.onMessage, action, body, composer, flags);
                    break;
                }
            default:
                {
                    p9.f_2 runner = (p9.f_2) this.owner;
                    b1.i1_2 selectionState = (b1.i1_2) this.selection;
                    b1.i1_2 openState = (b1.i1_2) this.target;
                    Context context = (Context) this.extra;
                    b1.i1_2 renameState = (b1.i1_2) this.content;
                    CanvasProject canvasProject = (CanvasProject) obj;
                    ProjectAction projectAction = (ProjectAction) obj2;
                    Intrinsics.checkNotNullParameter(canvasProject, "project");
                    Intrinsics.checkNotNullParameter(projectAction, "action");
                    // The selection is cleared before the action is dispatched, so it is cleared
                    // even when the final branch throws.
                    selectionState.setValue(null);
                    Object state = a9.q_2.a;
                    switch (projectAction.ordinal()) {
                        case 0:
                            openState.setValue(canvasProject);
                            break;
                        case 1:
                            // The two texts passed to runner.c depend on the project's current
                            // flag. An already favorited project gets 已取消收藏 (unfavorited), any
                            // other gets 已收藏 (favorited), and both share 收藏失败，请重试 (failed, please
                            // retry).
                            state = runner.c(new LoginStepCoroutine(this.viewModel, canvasProject, null, 1), canvasProject.isFavorite ? "已取消收藏" : "已收藏", "收藏失败，请重试");
                            break;
                        case 2:
                            // Duplication uses the same runner call with LoginStepCoroutine kind 2
                            // instead of 1, and the texts 已创建副本 (copy created) and 无法创建副本 (cannot
                            // create copy).
                            state = runner.c(new LoginStepCoroutine(this.viewModel, canvasProject, null, 2), "已创建副本", "无法创建副本");
                            break;
                        case 3:
                            try {
                                // Any Throwable from sharing is caught and state becomes ua.g_2.m
                                // of it, so it never escapes e. When a9.l_2.a(state) is non-null,
                                // onMessage receives 无法打开分享 (cannot open sharing).
                                ProjectDialogs.shareProject(context, canvasProject);
                            } catch (Throwable checked_th) {
                                state = ua.g_2.m(checked_th);
                            }
                            if (a9.l_2.a(state) != null) {
                                this.onMessage.f("无法打开分享");
                            }
                            // Whether sharing succeeded or failed, the state is returned wrapped
                            // in a new a9.l_2.
                            state = new a9.l_2(state);
                            break;
                        case 4:
                            renameState.setValue(canvasProject);
                            break;
                        default:
                            throw new a9.e_2(0);
                    }
                    // Favorite and duplicate return the runner's result, while open and rename
                    // return the initial value unchanged.
                    return state;
                }
        }
        return a9.q_2.a;
    }

    public ProjectActionHandler(p9.f_2 runner, b1.i1_2 selectionState, b1.i1_2 openState, CanvasViewModel canvasViewModel, Context context, p9.c_2 onMessage, b1.i1_2 renameState) {
        // Kind 3 always selects the project-action branch of e. viewModel serves both roles and
        // here is handed to each LoginStepCoroutine.
        this.kind = 3;
        this.owner = runner;
        this.selection = selectionState;
        this.target = openState;
        this.viewModel = canvasViewModel;
        this.extra = context;
        this.onMessage = onMessage;
        this.content = renameState;
    }
}
