// Stand-in for androidx.compose.ui.Alignment under the real name the Kotlin files use; the
// short-named alignments (r1.i, r1.g_2, r1.h_2) are these.
package androidx.compose.ui

import androidx.compose.ui.unit.LayoutDirection

/**
 * Lacks the align method and the preset alignments, such as TopStart and Center, that Compose's
 * Alignment has.
 */
interface Alignment {
    fun interface Horizontal {
        fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int
    }

    fun interface Vertical {
        fun align(size: Int, space: Int): Int
    }
}
