/*
 * Client-side proxy that sends the extraction-complete callback across Binder to a remote IBinder
 * under the given descriptor.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ParcelWriter;

public final class AssetPackExtractionCallbackProxy extends ParcelWriter {
    public AssetPackExtractionCallbackProxy(IBinder remote) {
        super(
                remote,
                "com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback",
                1);
    }

    /**
     * The leading 1 marks a present Bundle, then the Bundle is written and sent as transaction
     * code 3; a null errorCodes throws NullPointerException.
     */
    public final void onExtractionComplete(Bundle errorCodes) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(1);
        errorCodes.writeToParcel(parcel, 0);
        transact(parcel, 3);
    }
}
