/*
 * An immutable holder that pairs a ContentHost with one output stream and two settings. It writes
 * nothing itself and checks neither setting.
 */
package app.buffer;

import java.io.OutputStream;

import app.canvas.pen.ContentHost;

/** The writing side of a host's streams: limit is the byte budget (-1: none), open whether it is in use. */
public final class OutputBuffer {
    public final ContentHost host;
    public final OutputStream stream;
    public final long limit;
    public final boolean open;

    public OutputBuffer(ContentHost host, OutputStream stream, long limit, boolean open) {
        this.host = host;
        this.stream = stream;
        this.limit = limit;
        this.open = open;
    }
}
