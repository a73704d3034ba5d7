// Stand-in for kotlin.io CloseableKt.closeFinally (the close at the end of use { }) under a renamed name.
package streams;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource; with a cause, a failure to close is added to it as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
