// Stand-in for the Play Store's asset-pack service, the host service the app binds (action
// BIND_ASSET_MODULE_SERVICE, package com.android.vending): a plain Binder answering as a Play Store
// holding no asset packs for the app. Calls come in one-way with a callback binder; the answer goes
// back one-way on that callback, later, from the main thread (as a service answers from its own
// threads). kill() is the service's process dying: queued answers are dropped and every linked
// death recipient is told. install() registers it with Robolectric for the bind intent (by
// reflection: Robolectric is only on the test class path).
package standin.play;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class AssetPackService extends Binder {
    public static final String ACTION = "com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE";
    public static final String PACKAGE = "com.android.vending";
    public static final String DESCRIPTOR = "com.google.android.play.core.oblanex.protocol.IAssetModuleService";
    public static final String CALLBACK_DESCRIPTOR = "com.google.android.play.core.oblanex.protocol.IAssetModuleServiceCallback";

    // Service methods.
    static final int NOTIFY_SESSION_FAILED = 9;
    // Callback methods.
    static final int CALLBACK_ON_ERROR = 2;
    // Error codes.
    static final int DOWNLOAD_NOT_FOUND = -4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<DeathRecipient> recipients = new ArrayList<>();
    private boolean dead;

    /** Makes bindService with the service's intent connect to a new stand-in, as Android would. */
    public static AssetPackService install(Context context) {
        AssetPackService service = new AssetPackService();
        Intent intent = new Intent(ACTION).setPackage(PACKAGE);
        try {
            Class<?> shadows = Class.forName("org.robolectric.Shadows");
            Object application = context.getApplicationContext();
            Class<?> applicationClass = Class.forName("android.app.Application");
            Object shadow = shadows.getMethod("shadowOf", applicationClass).invoke(null, application);
            shadow.getClass().getMethod("setComponentNameAndServiceForBindServiceForIntent", Intent.class, ComponentName.class, IBinder.class)
                    .invoke(shadow, intent, new ComponentName(PACKAGE, AssetPackService.class.getName()), service);
            // On Android, unbinding does not report a disconnection to the client.
            shadow.getClass().getMethod("setUnbindServiceCallsOnServiceDisconnected", boolean.class).invoke(shadow, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The asset-pack service stand-in needs Robolectric", e);
        }
        return service;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (dead) {
            throw new DeadObjectException();
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case NOTIFY_SESSION_FAILED: {
                data.readString();
                readBundle(data);
                readBundle(data);
                IBinder callback = data.readStrongBinder();
                // With no packs there is no download session of any id.
                Bundle error = new Bundle();
                error.putInt("error_code", DOWNLOAD_NOT_FOUND);
                answer(callback, CALLBACK_ON_ERROR, error);
                return true;
            }
            default:
                return false;
        }
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
    }

    private void answer(IBinder callback, int code, Bundle bundle) {
        handler.post(() -> {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken(CALLBACK_DESCRIPTOR);
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
                callback.transact(code, parcel, null, FLAG_ONEWAY);
            } catch (RemoteException ignored) {
                // The caller is gone; a one-way answer is simply lost.
            } finally {
                parcel.recycle();
            }
        });
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) {
        synchronized (recipients) {
            recipients.add(recipient);
        }
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        synchronized (recipients) {
            return recipients.remove(recipient);
        }
    }

    @Override
    public boolean isBinderAlive() {
        return !dead;
    }

    /** The service's process dies. */
    public void kill() {
        dead = true;
        handler.removeCallbacksAndMessages(null);
        ArrayList<DeathRecipient> linked;
        synchronized (recipients) {
            linked = new ArrayList<>(recipients);
            recipients.clear();
        }
        for (DeathRecipient recipient : linked) {
            recipient.binderDied();
        }
    }
}
