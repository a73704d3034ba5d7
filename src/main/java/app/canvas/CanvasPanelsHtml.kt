@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

/**
 * A JSON number that is a whole Int or Long (as org.json reads integers), as a Long. Anything else,
 * a fraction, a numeric string or a boolean included, is not a valid theme manifest value.
 */
fun asStrictLong(value: Any?): Long =
    when (value) {
        is Int -> value.toLong()
        is Long -> value
        else -> throw IllegalArgumentException("HTML_THEME_MANIFEST_INVALID")
    }
