// Stand-in under a readable name for the pointer input of a legacy text field's tap modifier
// (tapPressTextFieldModifier: detectTapAndPress, a press as a PressInteraction in interactionSource,
// a tap to the current tap handler). The stand-in host sends no pointer events, so it has nothing to
// wait for and ends.
package app.tasks

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class ArrowPointerInputHandler(
    val scope: aa.w_2,
    val pressInteraction: b1.i1_2,
    val interactionSource: x.i,
    val onTap: Any?,
) : PointerInputEventHandler {
    override fun invoke(pointerInputScope: l2.a0_2, continuation: e9.c_2): Any? = a9.q_2.a
}
