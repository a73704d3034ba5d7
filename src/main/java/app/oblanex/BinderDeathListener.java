/*
 * Runs when the remote service's process dies. It fails each pending task of the owning
 * ServiceHolder with a RemoteException naming the holder, clears the list, and then resets the
 * holder under its lock.
 */
package app.oblanex;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

import app.tasks.SessionCallback;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final ServiceHolder owner;

    public BinderDeathListener(ServiceHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void binderDied() {
        owner.logger.log("reportBinderDeath");
        // A stored reference here is not supported.
        if (owner.weakReference.get() != null) {
            throw new ClassCastException();
        }
        owner.logger.log("%s : Binder has died.", owner.name);
        ArrayList pendingTasks = owner.pendingTasks;
        int size = pendingTasks.size();
        // The size is read once, and tasks without an errorCallback are dropped without notice.
        for (int i = 0; i < size; i++) {
            GuardedTask task = (GuardedTask) pendingTasks.get(i);
            RemoteException exception =
                    new RemoteException(String.valueOf(owner.name).concat(" : Binder has died."));
            SessionCallback errorCallback = task.errorCallback;
            if (errorCallback != null) {
                errorCallback.onFailure(exception);
            }
        }
        // Clearing only after the loop means each task is notified once and none is left to run
        // against the dead binder.
        owner.pendingTasks.clear();
        // This uses the same lock that ServiceReleaseTask takes around its own reset.
        synchronized (owner.lock) {
            owner.reset();
        }
    }
}
