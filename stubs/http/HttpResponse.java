// Stand-in for okhttp3.Response under a renamed name (a delegate: OkHttp's class is final).
// app.net.HttpResponse and ja.z_2 are the same thing under other names and extend it.
package http;

import java.io.Closeable;

public class HttpResponse implements Closeable {
    public final okhttp3.Response response;
    public final int code;
    public final boolean successful;
    public final ja.Headers headers;
    public final ja.ResponseBody body;

    public HttpResponse(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.successful = response.isSuccessful();
        this.headers = new ja.Headers(response.headers());
        this.body = response.body() == null ? null : new ja.ResponseBody(response.body());
    }

    // Closes the body and with it the connection's hold on this response.
    @Override
    public void close() {
        response.close();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
