// Stand-in for okhttp3.internal.http2.Http2Connection under its build-specific name (a delegate).
package qa;

import java.io.IOException;

import okhttp3.internal.http2.Http2Connection;

public final class q_2 {
    public final Http2Connection connection;

    public q_2(Http2Connection connection) {
        this.connection = connection;
    }

    // close(connectionCode, streamCode, cause): fails the open streams and closes the socket.
    public void b(b_2 connectionCode, b_2 streamCode, IOException cause) {
        connection.close$okhttp(connectionCode.code, streamCode.code, cause);
    }
}
