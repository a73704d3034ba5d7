/*
 * Runs after the connection hands over the binder and completes ServiceCallTask's bind: it sets
 * holder.binder, clears bound so that later calls run at once, then runs pendingTasks in the order
 * they were queued.
 */
package app.resource;

import android.os.IBinder;
import android.os.RemoteException;

import app.oblanex.AssetPackServiceProxy;
import app.oblanex.BinderCodes;
import app.oblanex.GuardedTask;
import app.oblanex.ServiceConnectionImpl;
import app.oblanex.ServiceHolder;

/**
 * The asset-pack service has connected: its binder becomes the holder's proxy (one-way calls),
 * the holder watches it for death, and the calls that waited for the bind run in order.
 */
public final class ServiceConnectedTask extends GuardedTask {
    public final ServiceConnectionImpl connection;
    public final IBinder service;

    public ServiceConnectedTask(ServiceConnectionImpl connection, IBinder service) {
        super();
        this.connection = connection;
        this.service = service;
    }

    @Override
    public final void execute() {
        ServiceHolder holder = this.connection.owner;
        holder.binder = new AssetPackServiceProxy(this.service, BinderCodes.SERVICE_DESCRIPTOR, IBinder.FLAG_ONEWAY);
        holder.logger.log("linkToDeath");
        try {
            // A failed linkToDeath, meaning the binder is already dead, is only logged, and the
            // queued calls still run.
            this.service.linkToDeath(holder.deathListener, 0);
        } catch (RemoteException e) {
            holder.logger.error(e, "linkToDeath failed");
        }
        holder.bound = false;
        for (Object pending : holder.pendingTasks) {
            ((Runnable) pending).run();
        }
        // Cleared after the loop, not during it, since removing inside the for-each would throw
        // ConcurrentModificationException.
        holder.pendingTasks.clear();
    }
}
