/*
 * Binder proxy that only forwards its remote, descriptor and command base to ParcelWriter.
 */
package app.oblanex;

import android.os.IBinder;

import app.binder.ParcelWriter;

public final class AssetPackServiceProxy extends ParcelWriter implements BinderProxy {
    public AssetPackServiceProxy(IBinder remote, String descriptor, int commandBase) {
        super(remote, descriptor, commandBase);
    }
}
