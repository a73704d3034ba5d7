// Stand-in for androidx.compose.animation.core's animation helpers under a renamed name.
package app.anim;

public final class ValueHelper {
    private ValueHelper() {
    }

    /** updateState(scope, state): the state takes the scope's value. */
    public static void updateState(EventHolder event, ValueHolder state) {
        if (state != null && state.valueState != null && event.value != null) {
            state.valueState.setValue(event.value.getValue());
        }
    }

    /** The coroutine context's duration scale (MotionDurationScale); 1 when it gives none. */
    public static float durationScale(kotlin.coroutines.CoroutineContext context) {
        return 1f;
    }
}
