// Stand-in for androidx.compose.foundation.gestures' scrolling pieces under the readable names
// CanvasCommandLambda.kt uses: ContentInViewNode (ScrollIntoViewNode = v.h_2), its animation state
// (ScrollAnimationState = v.z2_2), ScrollingLogic (how a delta on the orientation's axis reaches the
// scrollable, which gives back what it consumed) and the scroll scope an animation scrolls through.
package app.scroll

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset

typealias ScrollIntoViewNode = v.h_2
typealias ScrollAnimationState = v.z2_2

/** Where a scroll goes: scrollBy gives the part of offset consumed. */
interface NestedScrollScope {
    fun scrollBy(offset: Offset, source: Int): Offset
}

class ScrollingLogic(
    val orientation: Orientation,
    val reverseDirection: Boolean,
    private val consume: (Float) -> Float,
) {
    val nestedScrollScope: NestedScrollScope = object : NestedScrollScope {
        // Sends the delta straight to consume. It ignores source, reverseDirection and the
        // nested-scroll parents that Compose's ScrollingLogic offers the delta to first.
        override fun scrollBy(offset: Offset, source: Int): Offset = toOffset(consume(toFloat(offset)))
    }

    fun toOffset(delta: Float): Offset = if (orientation == Orientation.Horizontal) Offset(delta, 0f) else Offset(0f, delta)

    fun toFloat(offset: Offset): Float = if (orientation == Orientation.Horizontal) offset.x else offset.y

    fun reverseIfNeeded(offset: Offset): Offset = if (reverseDirection) Offset(-offset.x, -offset.y) else offset

    /** performScroll(delta, source) in scope: what the scrollable consumed. */
    fun performScroll(scope: NestedScrollScope, delta: Offset, source: Int): Offset = scope.scrollBy(delta, source)
}

/** The scope a scroll animation scrolls through. */
class ScrollScopeImpl(val scrollingLogic: ScrollingLogic)
