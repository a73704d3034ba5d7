// Stand-in under readable names for material3 pieces CanvasCommandLambda.kt uses: a value animated to
// a target (AnimatedFloatHolder), the coroutine that animates it (AnimateToLambda) and what runs when
// that ends (AnimationEndLambda, kind 1: the onFinished callback), the outlined text field's label
// cutout padding, and the modal bottom sheet's state (SheetController = y0.z4, SheetState).
package app.material

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias SheetController = y0.z4

class AnimatedFloatHolder(val animatable: Animatable<Float, AnimationVector1D>)

class AnimateToLambda(val animation: AnimatedFloatHolder, val target: Float, val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animation.animatable.animateTo(target)
    }
}

class AnimationEndLambda(val animation: AnimatedFloatHolder, val onFinished: Function0<*>, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onFinished.invoke()
    }
}

object OutlineCutoutDefaults {
    /** The space left on each side of the label in the outline's gap. */
    val padding: Dp = 4.dp
}
