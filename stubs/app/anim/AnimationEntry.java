// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under a
// renamed name: its animation, value, start bookkeeping and its transition (parent).
package app.anim;

public class AnimationEntry {
    /** The animation an entry runs: its target and its value at a play time. */
    public static class Animation {
        public Object targetValue;
        public kotlin.jvm.functions.Function1 convertFromVector = vector -> vector;

        public Object valueAtTime(long playTimeNanos) {
            return targetValue;
        }

        public boolean isFinishedAtTime(long playTimeNanos) {
            return true;
        }
    }

    public Animation animation = new Animation();
    public app.canvas.pen.StateHolder value;
    public boolean resetStart;
    public boolean finished;
    public long startOffset;
    public Timeline parent;
}
