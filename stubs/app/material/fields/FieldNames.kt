// Stand-in under readable names for material3 text-field and anchored-drag pieces CanvasCommandLambda.kt
// uses: the size of an outlined field's label (LabelSizeReference) and the node that places content at
// an AnchoredDraggableState's offset along an orientation (AnchoredDragNode).
package app.material.fields

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Size

class LabelSizeReference(var size: Size = Size.Zero) {
    fun get(): Any? = size
}

class AnchoredDragNode(val state: z0.AnchoredDraggableState, val orientation: Orientation)
