// Stand-in for androidx.compose.foundation.layout.PaddingValues under its real name: the padding on
// each side in Dp (start/end follow the layout direction). The build-specific z.v0 gives the same
// values as floats; asPaddingValues() shows one as this.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

interface PaddingValues {
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp

    fun calculateTopPadding(): Dp

    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp

    fun calculateBottomPadding(): Dp
}

/** PaddingValues(start, top, end, bottom) */
fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues =
    z.x0_2(start.value, top.value, end.value, bottom.value).asPaddingValues()

/** PaddingValues(all) */
fun PaddingValues(all: Dp): PaddingValues = PaddingValues(all, all, all, all)

/** The build-specific padding values seen under the real name. */
fun z.v0.asPaddingValues(): PaddingValues {
    val values = this
    return object : PaddingValues {
        override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = Dp(values.calculateLeftPadding(layoutDirection))

        override fun calculateTopPadding(): Dp = Dp(values.calculateTopPadding())

        override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = Dp(values.calculateRightPadding(layoutDirection))

        override fun calculateBottomPadding(): Dp = Dp(values.calculateBottomPadding())

        override fun toString(): String = values.toString()
    }
}
