/*
 * Whichever of onSuccess or onFailure runs first under the object's monitor sets complete and its
 * own field, so these methods fill at most one of result and failure.
 */
package app.tasks;

/**
 * The outcome of one call to the Play service: settled once, by onSuccess or onFailure; later
 * calls change nothing and return false.
 */
public class SessionCallback {
    public boolean complete;
    public Object result;
    public Exception failure;

    public synchronized boolean onSuccess(Object result) {
        if (complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        return true;
    }

    public synchronized boolean onFailure(Exception failure) {
        if (complete) {
            return false;
        }
        this.complete = true;
        this.failure = failure;
        return true;
    }
}
