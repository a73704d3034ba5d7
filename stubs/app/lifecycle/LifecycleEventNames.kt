// Stand-in for androidx.lifecycle.compose's LifecycleEventEffect pieces under the readable names
// CanvasCommandLambda.kt uses: which event the effect waits for (LifecycleEventFilter) and the observer
// that runs its callback on it (LifecycleEventBridge; the last event seen goes into lastEvent).
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

/** The lifecycle event an effect waits for (ON_DESTROY is not allowed, as in LifecycleEventEffect). */
class LifecycleEventFilter(val event: Lifecycle.Event) {
    init {
        require(event != Lifecycle.Event.ON_DESTROY) {
            "LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked."
        }
    }

    fun matches(event: Lifecycle.Event): Boolean = event == this.event
}

class LifecycleEventBridge(
    val filter: LifecycleEventFilter,
    val lastEvent: Ref.ObjectRef<Any?>,
    val onEvent: (Any?) -> Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lastEvent.element = event
        if (filter.matches(event)) {
            onEvent(event)
        }
    }
}
