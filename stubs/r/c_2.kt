// Stand-in for androidx.compose.animation.core.Animatable under its build-specific name: its value is
// a state the composition reads; animateTo and snapTo take the target at once.
package r

class c_2<T, V>(initialValue: Any?, @JvmField val a: Any?, @JvmField val b: Any?) {
    /** Animatable(initialValue, typeConverter, visibilityThreshold) with the defaults mask. */
    constructor(initialValue: Any?, typeConverter: Any?, visibilityThreshold: Any?, defaults: Int) :
        this(initialValue, typeConverter, if (defaults and 4 != 0) null else visibilityThreshold)

    private val state = b1.t1_2(initialValue, null)

    /** The animation's state (its value as a State the composition reads). */
    @JvmField
    val c: b1.t1_2 = state
    private val targetState = b1.t1_2(initialValue, null)
    private val running = b1.t1_2(false, null)

    /** value */
    fun d(): Any? = state.value

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = state.value as T

    @Suppress("UNCHECKED_CAST")
    val targetValue: T
        get() = targetState.value as T

    val isRunning: Boolean
        get() = running.value as Boolean

    fun set(target: Any?) {
        targetState.setValue(target)
        state.setValue(target)
    }

    /**
     * Jumps straight to the target and calls block once; Compose's Animatable animates frame by
     * frame, calling block on each.
     */
    suspend fun animateTo(
        targetValue: T,
        animationSpec: i<T>? = null,
        initialVelocity: T? = null,
        block: ((c_2<T, V>) -> Unit)? = null,
    ): AnimationResult<T> {
        set(targetValue)
        block?.invoke(this)
        return AnimationResult(this, true)
    }

    suspend fun snapTo(targetValue: T) {
        set(targetValue)
    }

    /**
     * Does nothing; Compose's stop cancels a running animation.
     */
    suspend fun stop() {
    }

    /** The result animateTo ends with. */
    class AnimationResult<T>(@JvmField val endState: Any?, @JvmField val reachedTarget: Boolean)

    companion object {
        /** animateTo$default(animatable, target, spec, initialVelocity, continuation, defaults) */
        @JvmStatic
        fun c(animatable: c_2<*, *>, targetValue: Any?, animationSpec: Any?, initialVelocity: Any?, continuation: Any?,
            defaults: Int): Any? {
            animatable.set(targetValue)
            return AnimationResult<Any?>(animatable, true)
        }
    }
}
