// Stand-in for foundation's text classification state under a renamed name: the activity it classifies
// for (holder), whether a result is pending and the result.
package selection;

public class ClassifierState {
    public Object holder;
    public pending.PendingFlag pending = new pending.PendingFlag();
    public app.canvas.pen.StateHolder result;
}
