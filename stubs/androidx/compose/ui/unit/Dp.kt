// Stand-in for androidx.compose.ui.unit.Dp (a float, as the short-named o3.f_2 treats it) under the real
// name the Kotlin files use.
@file:JvmName("DpKt")

package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
}

val Float.dp: Dp get() = Dp(this)

val Int.dp: Dp get() = Dp(this.toFloat())

typealias LayoutDirection = o3.m_2

/** androidx.compose.ui.unit.Density under its real name: Dp to px at this density. */
interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density

    fun Dp.roundToPx(): Int = Math.round(toPx())
}
