/*
 * Runnable base that runs execute and passes any Exception to an optional SessionCallback instead
 * of letting it escape.
 */
package app.oblanex;

import app.tasks.SessionCallback;

public abstract class GuardedTask implements Runnable {

    public final SessionCallback errorCallback;

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (errorCallback != null) {
                errorCallback.onFailure(e);
            }
        }
    }

    public GuardedTask() {
        this.errorCallback = null;
    }

    public GuardedTask(SessionCallback errorCallback) {
        this.errorCallback = errorCallback;
    }
}
