// Stand-in for androidx.compose.ui.layout (Placeable, MeasureScope) under the real names the Kotlin
// files use.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

abstract class Placeable {
    var width: Int = 0
        protected set
    var height: Int = 0
        protected set

    /** Where it was placed: x (high) and y (low) packed. */
    var position: Long = 0L
        private set

    internal fun placeAt(x: Int, y: Int) {
        position = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    abstract class PlacementScope {
        var motionFrameOfReferencePlacement: Boolean = false

        /**
         * Only records the position, while Compose's place also takes a zIndex.
         */
        fun Placeable.place(x: Int, y: Int) {
            placeAt(x, y)
        }
    }
}

interface MeasureScope : Density {
    val layoutDirection: LayoutDirection
    val isLookingAhead: Boolean get() = false
}
