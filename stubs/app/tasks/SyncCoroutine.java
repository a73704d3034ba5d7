// Stand-in for a Compose foundation coroutine body under its renamed name (app.tasks.SyncCoroutine):
// ImportCoroutine step 0 launches it with kind 0, and no caller builds that step, so its body is
// not worked out; running it fails plainly.
package app.tasks;

import widgets.LayoutController;

public final class SyncCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LayoutController controller;
    public final PanelState panelState;
    public final int kind;

    /**
     * Drops completion, which a Kotlin suspend lambda keeps and resumes when its body ends.
     */
    public SyncCoroutine(LayoutController controller, PanelState panelState, Object completion, int kind) {
        this.controller = controller;
        this.panelState = panelState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new IllegalStateException("SyncCoroutine kind " + kind + " is not worked out");
    }
}
