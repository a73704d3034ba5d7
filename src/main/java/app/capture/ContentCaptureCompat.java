/*
 * Keeps the API 29 call in a method of its own, so callers can put it behind an SDK check; the
 * class cannot be instantiated.
 */
package app.capture;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.RequiresApi;

/** ContentCaptureSession calls made from code that also runs before API 29. */
public final class ContentCaptureCompat {
    private ContentCaptureCompat() {
    }

    /** The autofill id of virtual child virtualId under the host's id. */
    @RequiresApi(29)
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId hostId, long virtualId) {
        // The id is derived from hostId and virtualId; calling this below API 29 is outside its
        // contract.
        return session.newAutofillId(hostId, virtualId);
    }
}
