// Stand-in for foundation's text classification state under a renamed name: the activity it classifies
// for (holder), whether a result is pending and the result.
package selection;

public class ClassifierState {
    /** A pending classification: whether one is pending, and its result once set. */
    public static class Pending {
        private boolean pending;
        private Object result;

        public boolean isPending() {
            return pending;
        }

        public void setResult(Object value) {
            result = value;
            pending = false;
        }
    }

    public Object holder;
    public Pending pending = new Pending();
    public app.canvas.pen.StateHolder result;
}
