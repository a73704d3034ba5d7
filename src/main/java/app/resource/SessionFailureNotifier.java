/*
 * A guarded task that, when run, sends one Binder transaction to the asset pack service naming a
 * failed session. It packs the package name, a bundle with the session id, an options bundle and a
 * callback stub into a Parcel and transacts with code 9. A RemoteException is logged through
 * SessionHolder.LOG instead of being thrown, and errorCallback is handed to GuardedTask.
 */
package app.resource;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.oblanex.AssetPackServiceProxy;
import app.oblanex.BinderCodes;
import app.oblanex.BinderProxy;
import app.oblanex.GuardedTask;

import app.binder.ParcelWriter;
import app.tasks.SessionCallback;

public final class SessionFailureNotifier extends GuardedTask {
    public final int sessionId;
    public final SessionCallback callback;
    public final SessionHolder session;

    public SessionFailureNotifier(SessionHolder session, SessionCallback errorCallback, int sessionId,
                                  SessionCallback callback) {
        super(errorCallback);
        this.sessionId = sessionId;
        this.callback = callback;
        this.session = session;
    }

    @Override  // app.oblanex.GuardedTask
    public final void execute() {
        // The connection and package name are read from the session at run time, so they reflect
        // its state when the task executes.
        SessionHolder session = this.session;
        try {
            BinderProxy service = session.connection.binder;
            String packageName = session.packageName;
            int sessionId = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            Bundle options = SessionHolder.createOptionsBundle();
            // The stub wraps this.callback so the service can answer; it is written last as a
            // strong binder.
            SessionCallbackStub callbackStub = new SessionCallbackStub(session, this.callback, 3);
            // The cast requires the connection's binder to be an AssetPackServiceProxy.
            ParcelWriter writer = (AssetPackServiceProxy) service;
            Parcel parcel = writer.obtainParcel();
            parcel.writeString(packageName);
            int marker = BinderCodes.INIT_MARKER;
            // Each writeInt(1) is the non-null flag that AIDL-style parcels put before a
            // Parcelable. The write order must match what the service reads: package name, session
            // bundle, options bundle, callback binder.
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeInt(1);
            options.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(callbackStub);
            // Code 9 selects the remote method; a changed code would call a different service
            // method.
            writer.transact(parcel, 9);
        }
        catch(RemoteException e) {
            SessionHolder.LOG.error(e, "notifySessionFailed");
        }
    }
}
