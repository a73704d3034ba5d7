// Stand-in for androidx.compose.animation.core.AnimationState under a renamed name: its value state.
package app.anim;

public class ValueHolder {
    public app.canvas.pen.StateHolder valueState;
}
