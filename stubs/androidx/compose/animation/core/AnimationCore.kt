// Stand-in for the androidx.compose.animation.core names the Kotlin files use: the same classes as the
// build-specific ones (r.c_2 Animatable, r.i AnimationSpec, r.k_2 AnimationVector1D), and tween().
package androidx.compose.animation.core

typealias Animatable<T, V> = r.c_2<T, V>
typealias AnimationSpec<T> = r.i<T>
typealias AnimationVector1D = r.k_2

/**
 * Takes no easing, unlike Compose's tween(durationMillis, delayMillis, easing).
 */
fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0): r.TweenSpec<T> = r.TweenSpec(durationMillis, delayMillis)

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = r.c_2(initialValue, null, null)
