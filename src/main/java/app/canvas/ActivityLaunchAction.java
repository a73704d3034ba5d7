/*
 * Runs one activity action chosen by kind. Kind 0 launches document creation with "canvas.tg" as
 * input. Kind 1 launches the export-file launcher with three MIME type strings. Kind 2 and any
 * other value reset the activity's importErrorState to null. Every branch returns a9.q_2.a.
 */
package app.canvas;

import com.dalreto.canvas.NativeCanvasActivity;

public final class ActivityLaunchAction implements p9.a_2 {
    public final int kind;
    public final NativeCanvasActivity activity;

    public ActivityLaunchAction(NativeCanvasActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        a9.q_2 result = a9.q_2.a;
        NativeCanvasActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.getDocumentCreateLauncher().launch("canvas.tg");
                return result;
            case 1:
                activity.getExportFileLauncher().launch(new String[]{"application/json", "application/octet-stream", "*/*"});
                return result;
            case 2:
                int noToken = NativeCanvasActivity.NO_TOKEN;
                activity.importErrorState.setValue(null);
                return result;
            default:
                int noToken2 = NativeCanvasActivity.NO_TOKEN;
                activity.importErrorState.setValue(null);
                return result;
        }
    }
}
