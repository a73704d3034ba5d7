// Stand-in under a renamed name for the lazy grid measure's parameters as CapturedLambda kind 0 reads
// them: the grid's orientation (the main-axis half of each packed size is summed).
package app.editor;

public class CanvasUiState {
    public final app.gesture.Orientation orientation;

    public CanvasUiState(app.gesture.Orientation orientation) {
        this.orientation = orientation;
    }
}
