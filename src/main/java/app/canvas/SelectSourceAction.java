/*
 * No-argument action over two state holders, with kind choosing what changes. Kinds 0 and 1 set
 * the first holder to WorkspaceKind.Workspace and the second to a NoteListFilter. The remaining
 * kinds set boolean flags, two of them only under a condition read from the other holder.
 */
package app.canvas;

import com.dalreto.canvas.NativeCanvasActivity;

public final class SelectSourceAction implements p9.a_2 {

    public final int kind;
    public final b1.i1_2 firstState;
    public final b1.i1_2 secondState;

    public SelectSourceAction(b1.i1_2 firstState, b1.i1_2 secondState, int i) {
        this.kind = i;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        a9.q_2 unit = a9.q_2.a;
        b1.i1_2 second = this.secondState;
        b1.i1_2 first = this.firstState;
        switch (i) {
            case 0:
                first.setValue(WorkspaceKind.Workspace);
                second.setValue(NoteListFilter.Recent);
                return unit;
            case 1:
                first.setValue(WorkspaceKind.Workspace);
                second.setValue(NoteListFilter.Notes);
                return unit;
            case 2:
                int i2 = NativeCanvasActivity.NO_TOKEN;
                // Kind 2 expects the first holder to contain an EditorUiState. It sets the second
                // to true only when that state isn't authoring; while authoring, nothing changes.
                if (!((EditorUiState) first.getValue()).authoring) {
                    NativeCanvasActivity.setBooleanState((androidx.compose.runtime.MutableState) second, true);
                }
                return unit;
            case 3:
                // Kind 3 clears the first flag, then sets the second to TRUE, with no condition.
                EditorPanelsKt.updateFlag(first, false);
                second.setValue(Boolean.TRUE);
                return unit;
            default:
                // The default kind clears the second flag only while the first one reads false.
                if (!CanvasPanelsKt.readFlag(first)) {
                    CanvasPanelsKt.setFlag(second, false);
                }
                return unit;
        }
    }
}
