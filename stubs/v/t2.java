// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt under its build-specific name.
// The stand-in host sends no pointer events, so the detector has nothing to wait for and returns.
package v;

public final class t2 {
    private t2() {
    }

    /** detectTapGestures(scope, onPress, onTap, continuation, defaults) */
    public static Object d(Object pointerInputScope, Object onPress, Object onTap, Object continuation, int defaults) {
        // This returns at once and ignores onPress and onTap. Compose's detectTapGestures instead
        // keeps suspending to handle tap gestures until its coroutine is cancelled.
        return a9.q_2.a;
    }
}
