// Stand-in for foundation's pending text classification under a renamed name: whether a request is
// pending (isPending) and its result once set (setResult ends the wait).
package pending;

public class PendingFlag {
    private boolean pending;
    private Object result;

    /** A request is made: its result is pending. */
    public void start() {
        pending = true;
        result = null;
    }

    public boolean isPending() {
        return pending;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object value) {
        result = value;
        pending = false;
    }
}
