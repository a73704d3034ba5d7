// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive under a renamed name: minSize is
// the smallest cell width in dp (ComposeLambda kind 1 fits as many such cells as the width allows).
package app.editor;

public class GridCellsSpec {
    public final float minSize;

    public GridCellsSpec(float minSize) {
        this.minSize = minSize;
    }
}
