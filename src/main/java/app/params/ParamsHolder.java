/*
 * Exposes the two streams through a nested interface, so one object supplies both ends together.
 */
package app.params;

import java.io.InputStream;
import java.io.OutputStream;

/** A host's params: the pair of streams it reads and writes. */
public interface ParamsHolder {
    Streams streams();

    interface Streams {
        InputStream input();

        OutputStream output();
    }
}
