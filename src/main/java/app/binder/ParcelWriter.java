/*
 * Builds and sends binder calls for a remote interface. A caller takes a Parcel from obtainParcel,
 * which already has the descriptor token written, then writes its arguments and passes the parcel
 * to transact with the method code. After that call the parcel is recycled and must not be used
 * again. The flags given at construction decide, for every call, whether a reply parcel is used.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * This side's proxy of a remote binder interface: each call is a Parcel that starts with the
 * interface token and goes out with the given transaction flags (IBinder.FLAG_ONEWAY: no reply is
 * waited for; the answer, if any, comes back through a callback binder).
 */
public class ParcelWriter implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int flags;

    public ParcelWriter(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // The token must be written before any argument, because the receiving stub checks it
        // before it reads anything else.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the call and recycles the parcel; a two-way call rethrows the remote side's exception. */
    public final void transact(Parcel parcel, int code) throws RemoteException {
        // For example, flags 1 (FLAG_ONEWAY set) takes this branch, and flags 0 goes on to the
        // two-way path.
        if ((flags & IBinder.FLAG_ONEWAY) != 0) {
            try {
                remote.transact(code, parcel, null, flags);
            } finally {
                parcel.recycle();
            }
            return;
        }
        // A reply parcel is obtained only for two-way calls; one-way calls pass null.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, parcel, reply, flags);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
