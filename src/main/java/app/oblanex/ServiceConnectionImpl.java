/*
 * Android ServiceConnection for a ServiceHolder that logs each callback and posts the follow-up
 * work to the holder's handler.
 */
package app.oblanex;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.resource.ServiceConnectedTask;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceHolder owner;

    public ServiceConnectionImpl(ServiceHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        owner.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // ServiceConnectedTask receives both this connection and the new binder.
        owner.handler().post(new ServiceConnectedTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        owner.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        // Kind 1 selects the ServiceReleaseTask branch that unlinks the death listener and clears
        // the holder's binder and bound flag.
        owner.handler().post(new ServiceReleaseTask(1, this));
    }
}
