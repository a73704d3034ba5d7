/*
 * Checked exception carrying a failure message, either given directly or built from a Play
 * services Status as the code, a colon and the status message.
 */
package app.canvas;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {
    public ApiStatusException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
    }

    public ApiStatusException(String message) {
        super(message);
    }

    public ApiStatusException() {
    }

    public ApiStatusException(String message, int code) {
        super(message);
    }
}
