package app.canvas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 0 stores the flag for a project on the IO dispatcher; kind 1 animates
 * [animatable] to full or reduced alpha depending on the flag.
 */
class FadeOverlayJob private constructor(
    private val kind: Int,
    private val callbacks: Any,
    private val selected: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>?,
) {

    /**
     * Kind 0: callbacks holds the project and receiver must be its ApiClient.
     */
    constructor(project: CanvasProject, selected: Boolean) : this(0, project, selected, null)

    /**
     * Kind 1: callbacks holds the spec; only this constructor supplies animatable.
     */
    constructor(
        animatable: Animatable<Float, AnimationVector1D>,
        selected: Boolean,
        spec: AnimationSpec<Float>,
    ) : this(1, spec, selected, animatable)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val store = receiver as ApiClient
                val project = callbacks as CanvasProject
                withContext(Dispatchers.IO) {
                    store.setWorkspaceEnabled(project, selected)
                }
            }

            else -> {
                // Selected items go to full alpha, others to 0.8.
                val removeWhenTransparent = if (selected) 1.0f else 0.8f
                // Never null here, since only kind 1 reaches this branch.
                animatable!!.animateTo(removeWhenTransparent, callbacks as AnimationSpec<Float>)
            }
        }
    }

}
