/*
 * Is the task ServiceHolder.call posts to the holder's handler for each call; it reads and writes
 * the holder's binder, bound flag and pendingTasks, and is the one place bindService is called.
 */
package app.oblanex;

import android.content.Context;
import android.os.RemoteException;

/**
 * Runs one call on the holder's handler: at once when the service is connected, after the
 * connection when a bind is under way, and otherwise it starts the bind and waits for it. A bind
 * the platform refuses fails every waiting call.
 */
public final class ServiceCallTask extends GuardedTask {
    public final ServiceHolder holder;
    public final GuardedTask task;

    public ServiceCallTask(ServiceHolder holder, GuardedTask task) {
        super();
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final void execute() {
        ServiceHolder holder = this.holder;
        // No binder and no bind in progress: this call starts the bind, and its task is queued
        // first so the connected task runs it.
        if (holder.binder == null && !holder.bound) {
            holder.logger.log("Initiate binding to the service.");
            holder.pendingTasks.add(task);
            holder.serviceConnection = new ServiceConnectionImpl(holder);
            // bound stays true until ServiceConnectedTask clears it, so later calls take the
            // waiting branch instead of binding again.
            holder.bound = true;
            if (!holder.context.bindService(holder.intent, holder.serviceConnection, Context.BIND_AUTO_CREATE)) {
                holder.logger.log("Failed to bind to the service.");
                // On refusal bound goes back to false and the queue is failed and emptied, so the
                // next call tries a fresh bind.
                holder.bound = false;
                for (Object pending : holder.pendingTasks) {
                    GuardedTask waiting = (GuardedTask) pending;
                    // A waiting task with no errorCallback is dropped without being told.
                    if (waiting.errorCallback != null) {
                        waiting.errorCallback.onFailure(new RemoteException(String.valueOf(holder.name).concat(" : Failed to bind to the service.")));
                    }
                }
                holder.pendingTasks.clear();
            }
        } else if (holder.bound) {
            holder.logger.log("Waiting to bind to the service.");
            holder.pendingTasks.add(task);
        } else {
            // A binder is set and no bind is running: the service is connected, so the task runs
            // now on this thread.
            task.run();
        }
    }
}
