// Stand-in under a readable name for what a text layout position cache measures a further offset with:
// measure(offset) gives the amount (a Number) added to the cached position.
package app.measure

fun interface OffsetMeasurer {
    fun measure(offset: Float): Any
}
