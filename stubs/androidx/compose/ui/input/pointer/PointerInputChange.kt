// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under the real name the Kotlin
// files use (the short-named l2.w_2 is the same thing for the decompiled Java).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

class PointerInputChange(val id: Long, val uptimeMillis: Long, val position: Offset, val pressed: Boolean) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}
