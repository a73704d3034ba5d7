/*
 * dispatch reads an optional Bundle, then settles callback by code: the answer to
 * notifySessionFailed is a success with null, an error is a failure carrying error_code, and
 * either way the call is then released on the session's connection.
 */
package app.resource;

import android.os.Bundle;
import android.os.Parcel;

import app.oblanex.AssetPackStubBase;
import app.oblanex.BinderCodes;
import app.tasks.SessionCallback;

/**
 * The callback binder sent with one call; the service answers through it. Kind 3 answers
 * notifySessionFailed (the only kind anything makes): the service's answer or error settles
 * callback, and the call releases the session's connection.
 */
public final class SessionCallbackStub extends AssetPackStubBase {
    public final SessionHolder session;
    public final SessionCallback callback;
    public final int kind;

    public SessionCallbackStub(SessionHolder session, SessionCallback callback, int kind) {
        this.session = session;
        this.callback = callback;
        this.kind = kind;
        attachInterface(this, BinderCodes.CALLBACK_DESCRIPTOR);
    }

    @Override
    protected boolean dispatch(int code, Parcel data) {
        // The Bundle follows an int presence marker (BinderCodes.INIT_MARKER when written, 0 for
        // null), so a missing Bundle reads as null and the logged values fall back to -1 and 0.
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        switch (code) {
            case BinderCodes.ON_NOTIFY_SESSION_FAILED: {
                SessionHolder.LOG.log("onNotifySessionFailed(%d)", bundle == null ? -1 : bundle.getInt("session_id"));
                callback.onSuccess(null);
                break;
            }
            case BinderCodes.ON_ERROR: {
                int errorCode = bundle == null ? 0 : bundle.getInt("error_code");
                SessionHolder.LOG.log("onError(%d)", errorCode);
                callback.onFailure(new Exception("Asset pack service error " + errorCode));
                break;
            }
            default:
                // Unknown codes return false before the release, so they neither settle nor free
                // the call.
                return false;
        }
        session.connection.release(callback);
        return true;
    }
}
