/*
 * Small Compose helpers: a rectangle built from an offset and a size, a StateFlow reader that
 * collects only while its lifecycle is started, and a star ImageVector that is built once and then
 * served from a file-level cache. A suspend extension copies a body into a new buffer. getStarIcon
 * fills its cache on the first call and reads it on later ones.
 */
package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow

private var _cachedIcon: ImageVector? = null
/**
 * Holds the star icon after its first build; null until getStarIcon runs.
 */
private var _starIcon: ImageVector? = null

/**
 * Right and bottom are offset plus size: offset (10, 20) with size 30 by 40 gives Rect(10, 20, 40,
 * 60).
 */
fun offsetOf(
    offset: Offset,
    size: Size
): Rect {
    return Rect(
        offset.x,
        offset.y,
        offset.x + size.width,
        offset.y + size.height
    )
}

@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> {
    val owner = LocalLifecycleOwner.current
    // The flow's current value becomes the state's starting value, so the first composition has
    // data before collection begins.
    val initial = value
    val lifecycle = owner.lifecycle
    val minActiveState = Lifecycle.State.STARTED
    val context = EmptyCoroutineContext
    // Collects only while the lifecycle is at least STARTED.
    return produceState(initial, this, lifecycle, minActiveState, context) {
        // produceState restarts this block when the flow, lifecycle, minimum state or context
        // changes, and repeatOnLifecycle restarts collection each time STARTED is reached again.
        lifecycle.repeatOnLifecycle(minActiveState) {
            this@collectAsStateWithLifecycle.collect { this@produceState.value = it }
        }
    }
}

fun getStarIcon(): ImageVector {
    val cached = _starIcon
    if (cached != null) {
        return cached
    }
    // 24 dp over a 24-unit viewport, so one path unit draws as one dp.
    val composed = ImageVector.Builder(
        name = "Outlined.Star",
        defaultWidth = 24.0f.dp,
        defaultHeight = 24.0f.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        path(fillAlpha = 1.0f, strokeAlpha = 1.0f, fill = SolidColor(Color.Black)) {
            // Absolute points are viewport units, and lineToRelative moves from the last point:
            // (18.18, 21) plus (-1.64, -7.03) reaches (16.54, 13.97). The outline ends back at
            // (12, 17.27).
            moveTo(12.0f, 17.27f)
            lineTo(18.18f, 21.0f)
            lineToRelative(-1.64f, -7.03f)
            lineTo(22.0f, 9.24f)
            lineToRelative(-7.19f, -0.61f)
            lineTo(12.0f, 2.0f)
            lineTo(9.19f, 8.63f)
            lineTo(2.0f, 9.24f)
            lineToRelative(5.46f, 4.73f)
            lineTo(5.82f, 21.0f)
            lineTo(12.0f, 17.27f)
            close()
        }
    }.build()
    _starIcon = composed
    return composed
}

/**
 * Copies the whole body into a new buffer and closes the body afterwards,
 * also when copying fails.
 */
suspend fun y6.r_2.collectInScope(): za.f_2 {
    // Records the error so that the closing call in finally receives it; it stays null when the
    // copy succeeds.
    var failure: Throwable? = null
    try {
        val buffer = za.f_2()
        this.f.n(buffer)
        return buffer
    } catch (e: Throwable) {
        failure = e
        throw e
    } finally {
        j6.f_2.f(this, failure)
    }
}
