/*
 * Two-argument composable callback that captures nine pieces of editor state, including three
 * Function0 callbacks. On invocation it renders CanvasPanelsKt.SettingsSection with them and
 * passes the invoking composer through.
 */
package app.canvas;

import app.action.ActionDispatcher;
import app.canvas.pen.ComposeSession;
import app.canvas.pen.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CanvasInsertAction implements p9.Function2 {
    public final CanvasUser state;
    public final int layer;
    public final ProjectSyncStatus status;
    public final UpdateViewModel options;
    public final CanvasTheme sink;
    public final ActionDispatcher action;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;

    public CanvasInsertAction(CanvasUser state, int layer, ProjectSyncStatus status, UpdateViewModel options, CanvasTheme sink, ActionDispatcher action, Function0 first, Function0 second, Function0 third, int defaults) {
        this.state = state;
        this.layer = layer;
        this.status = status;
        this.options = options;
        this.sink = sink;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns Unit after rendering; nothing is computed beyond the call itself.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        CanvasUser editorUiState = this.state;
        int layerIndex = this.layer;
        ProjectSyncStatus projectSyncStatus = this.status;
        UpdateViewModel updateViewModel = this.options;
        CanvasTheme canvasTheme = this.sink;
        ActionDispatcher actionDispatcher = this.action;
        Function0 firstAction = this.first;
        Function0 secondAction = this.second;
        Function0 thirdAction = this.third;
        // On every call the changed mask passed to SettingsSection is ComposeUtils.changedMask(1),
        // independent of changedArg.
        int changedMask = ComposeUtils.changedMask(1);
        // Each field is cast to the parameter type that SettingsSection declares, and composerArg
        // must be a b1.l0_2; a caller passing anything else gets a ClassCastException here.
        CanvasPanelsKt.SettingsSection(editorUiState, layerIndex, projectSyncStatus, updateViewModel, canvasTheme, (p9.c_2) actionDispatcher, (p9.a_2) firstAction, (p9.a_2) secondAction, (p9.a_2) thirdAction, (b1.l0_2) composerArg, changedMask);
        return Unit.INSTANCE;
    }
}
