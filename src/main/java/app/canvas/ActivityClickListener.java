/*
 * Handles clicks for CanvasEditorActivity, with the action chosen by kind: kind 0 finishes the
 * activity, and any other kind calls setupWebView with null.
 */
package app.canvas;

import android.view.View;

import com.dalreto.canvas.CanvasEditorActivity;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor. Only 0 is singled out; every other value takes the setupWebView
     * branch.
     */
    public final int kind;
    public final CanvasEditorActivity activity;

    public ActivityClickListener(CanvasEditorActivity canvasEditorActivity, int i) {
        this.kind = i;
        this.activity = canvasEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int i = CanvasEditorActivity.INITIAL_STATE;
                this.activity.finish();
                break;
            }
            default: {
                int i = CanvasEditorActivity.INITIAL_STATE;
                this.activity.setupWebView(null);
                break;
            }
        }
    }
}
