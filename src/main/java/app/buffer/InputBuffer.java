/*
 * An immutable holder that pairs a ContentHost with one input stream and two settings. It reads
 * nothing itself and checks neither setting.
 */
package app.buffer;

import java.io.InputStream;

import app.canvas.pen.ContentHost;

/** The reading side of a host's streams: limit is the byte budget (-1: none), open whether it is in use. */
public final class InputBuffer {
    public final ContentHost host;
    public final InputStream stream;
    public final long limit;
    public final boolean open;

    public InputBuffer(ContentHost host, InputStream stream, long limit, boolean open) {
        this.host = host;
        this.stream = stream;
        this.limit = limit;
        this.open = open;
    }
}
