/*
 * Each call builds a fresh SessionCallback, wraps the request in a task and hands both to the
 * shared ServiceHolder, which binds when needed; the returned callback settles once
 * SessionCallbackStub gets the answer.
 */
package app.resource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.oblanex.BinderCodes;
import app.oblanex.ServiceHolder;
import app.oblanex.TaskTag;
import app.tasks.SessionCallback;

/**
 * This package's client of the Play Store's asset-pack service: calls go over connection, each
 * answered through its own callback binder (SessionCallbackStub).
 */
public class SessionHolder {
    public static final TaskTag LOG = new TaskTag("AssetPackServiceImpl", 0);

    public final String packageName;
    public final ServiceHolder connection;

    public SessionHolder(Context context) {
        this.packageName = context.getPackageName();
        Intent intent = new Intent(BinderCodes.BIND_ACTION).setPackage(BinderCodes.SERVICE_PACKAGE);
        // The application context is kept, not the one passed in, so the long-lived connection
        // holds no shorter-lived context such as an activity.
        this.connection = new ServiceHolder(context.getApplicationContext(), LOG, "AssetPackService", intent);
    }

    /** The options sent with every call: none. */
    public static Bundle createOptionsBundle() {
        return new Bundle();
    }

    /** Tells the service a download session failed on this side; callback settles with its answer. */
    public SessionCallback notifySessionFailed(int sessionId) {
        SessionCallback callback = new SessionCallback();
        // callback goes both to the notifier and to call, so the answer that settles it also
        // releases the call.
        connection.call(new SessionFailureNotifier(this, callback, sessionId, callback), callback);
        return callback;
    }
}
