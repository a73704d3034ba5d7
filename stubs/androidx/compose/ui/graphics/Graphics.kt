// Stand-in for androidx.compose.ui.graphics (Color, Brush, SolidColor) under the real names the Kotlin
// files use. A Color packs as the short-named y1.s_2 does (sRGB: ARGB in the high 32 bits; Unspecified 16).
@file:JvmName("ColorKt")

package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    val alpha: Float get() = ((value ushr 56) and 0xff).toFloat() / 255f

    /**
     * Only alpha can be changed here, while Compose's Color.copy also takes red, green and blue.
     */
    fun copy(alpha: Float = this.alpha): Color = Color(y1.s_2.b(alpha, value))

    fun toArgb(): Int = y1.s_2.argb(value)

    companion object {
        val Black: Color = Color(y1.s_2.b)
        val White: Color = Color(y1.s_2.c)
        val Transparent: Color = Color(y1.s_2.f)
        val Unspecified: Color = Color(y1.s_2.g)
    }
}

/** Color(argb) */
fun Color(color: Int): Color = Color(y1.y_2.c(color))

val Color.isSpecified: Boolean get() = value != y1.s_2.g

inline fun Color.takeOrElse(block: () -> Color): Color = if (isSpecified) this else block()

typealias Brush = y1.o_2

class SolidColor(val color: Color) : y1.l0_2(color.value)
