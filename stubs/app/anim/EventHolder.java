// Stand-in for androidx.compose.animation.core.AnimationScope under a renamed name: the animated value
// (value), whether it runs (running), how it is cancelled (onCancel), its animation and velocity.
package app.anim;

public class EventHolder {
    public app.canvas.pen.StateHolder value;
    public app.canvas.pen.StateHolder running;
    public kotlin.jvm.functions.Function0 onCancel;
    public AnimationEntry.Animation animation;
    public Object velocityVector;
}
