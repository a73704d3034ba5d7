// Stand-in for material3's draggable state of a sheet's drag handle under a renamed name.
package sheet;

public class DragState {
    /**
     * This is a plain mutable field, not snapshot state, so changing it triggers no recomposition.
     * Nothing here drags, clamps or animates it as the library's draggable state does.
     */
    public float offset;
}
