/*
 * Binder interface with four callbacks, for pack listing, extraction progress, status changes and
 * completion.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetPackExtractionCallback extends IInterface {
    void onPacksListed(List packLocations);

    void onExtractionProgress(Bundle extractionState, Bundle errorCodes);

    void onStatusChanged(Bundle state, Bundle errorCodes);

    void onExtractionComplete(Bundle errorCodes);
}
