/*
 * On each layout change of the observed view, asks the loading view to mount. It does so only
 * while the MountState captured at registration is still the panel's current one, so a listener
 * left over from an earlier mount does nothing.
 */
package app.canvas;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final LoadingView panel;
    public final MountState anchor;

    public LayoutChangeListener(LoadingView htmlCanvasView, MountState mountState) {
        this.panel = htmlCanvasView;
        this.anchor = mountState;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LoadingView panel = this.panel;
        MountState expected = this.anchor;
        if (panel.isCurrent(expected)) {
            panel.mountWhenReady(expected);
        }
    }
}
