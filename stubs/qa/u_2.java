// Stand-in for okhttp3.internal.http2.Http2Reader under its build-specific name (a delegate).
package qa;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.internal.http2.Http2Reader;

public final class u_2 implements Closeable {
    public final Http2Reader reader;

    public u_2(Http2Reader reader) {
        this.reader = reader;
    }

    // nextFrame(requireSettings, handler): false at the end of the stream. The handler is an
    // Http2Reader.Handler.
    public boolean b(boolean requireSettings, Object handler) throws IOException {
        return reader.nextFrame(requireSettings, (Http2Reader.Handler) handler);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
