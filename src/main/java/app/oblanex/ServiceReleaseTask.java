/*
 * GuardedTask that releases a ServiceHolder's service in one of two ways, chosen by kind. Kind 0
 * unbinds when the last ongoing call ends; any other kind unlinks the death listener after a
 * disconnect. target must be a ServiceHolder for kind 0 and a ServiceConnectionImpl otherwise.
 */
package app.oblanex;

import app.binder.ParcelWriter;

public final class ServiceReleaseTask extends GuardedTask {
    public final int kind;
    public final Object target;

    public ServiceReleaseTask(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                synchronized (((ServiceHolder) this.target).lock) {
                    // With a callCount of 2 it drops to 1 and the connection stays open; at 1 it
                    // drops to 0 and unbinds; at 0 or below it unbinds without decrementing.
                    if (((ServiceHolder) this.target).callCount.get() <= 0 || ((ServiceHolder) this.target).callCount.decrementAndGet() <= 0) {
                        // reset runs even when no binder is held.
                        if (((ServiceHolder) this.target).binder != null) {
                            ((ServiceHolder) this.target).logger.log("Unbind from service.");
                            ((ServiceHolder) this.target).context.unbindService(((ServiceHolder) this.target).serviceConnection);
                            ((ServiceHolder) this.target).bound = false;
                            ((ServiceHolder) this.target).binder = null;
                            ((ServiceHolder) this.target).serviceConnection = null;
                        }
                        ((ServiceHolder) this.target).reset();
                    } else {
                        ((ServiceHolder) this.target).logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
                break;
            }
            default:
                ServiceHolder holder = ((ServiceConnectionImpl) this.target).owner;
                holder.logger.log("unlinkToDeath");
                ((ParcelWriter) holder.binder).remote.unlinkToDeath(holder.deathListener, 0);
                holder.binder = null;
                holder.bound = false;
                break;
        }
    }
}
