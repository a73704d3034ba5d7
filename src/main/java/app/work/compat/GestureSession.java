/*
 * Both fields are volatile, so a write on one thread is seen by the next read on another; owner
 * starts null.
 */
package app.work.compat;

/**
 * The gesture a session is in: which input owns it and the gesture's state. A closing session
 * clears the owner and puts the state back to the base.Sentinel marker, so a late callback of the
 * gesture finds it gone.
 */
public final class GestureSession {
    public volatile Object owner;
    public volatile Object state;

    public GestureSession(Object state) {
        this.state = state;
    }
}
