// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspending block of
// Modifier.pointerInput, run in a pointer input scope.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(l2.a0_2 pointerInputScope, e9.c_2 continuation);
}
