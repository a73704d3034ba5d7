// Stand-in for androidx.compose.animation.core.InfiniteTransition under a renamed name: its animations,
// start time and running state.
package app.anim;

public class Timeline {
    public app.collection.ObjectVector animations;
    public long startTime = Long.MIN_VALUE;
    public app.canvas.pen.StateHolder isRunning;
    public app.canvas.pen.StateHolder pendingState;
}
