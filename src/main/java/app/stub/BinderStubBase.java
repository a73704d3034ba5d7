/*
 * Subclasses implement only dispatch. asBinder returns this object itself, and onTransact returns
 * dispatch's result, so false reports the code to the caller as unknown. The reply Parcel is not
 * passed on, so dispatched calls write no reply.
 */
package app.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A binder object of ours that a remote side calls: the subclass attaches its interface name, and
 * each incoming call must carry that token before dispatch sees it. Codes above the last call
 * code (interface queries, dumps) are the platform's.
 */
public abstract class BinderStubBase extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws SecurityException when the token is absent or different, so
        // dispatch never sees such data.
        data.enforceInterface(getInterfaceDescriptor());
        return dispatch(code, data);
    }

    /** Handles one call; false for a code this interface does not know. */
    protected abstract boolean dispatch(int code, Parcel data) throws RemoteException;
}
