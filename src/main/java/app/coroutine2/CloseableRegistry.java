/*
 * Holds a lock object, a keyed and an unkeyed insertion-ordered collection and a volatile closed
 * flag, plus a static helper that closes a single resource.
 */
package app.coroutine2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

    public final ab.i mutex = new ab.i(7);
    public final LinkedHashMap keyedItems = new LinkedHashMap();
    public final LinkedHashSet items = new LinkedHashSet();
    public volatile boolean closed;

    // Closes the given resource, wrapping any failure in a RuntimeException.
    public static void closeQuietly(AutoCloseable closeable) {
        // A null resource is ignored, so callers need not check before closing.
        if (closeable != null) {
            try {
                a6.u_2.v(closeable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

}
