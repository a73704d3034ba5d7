// Stand-in for okhttp3.Request under a renamed name; the same thing as ja.u_2.
package http;

public final class HttpRequest extends ja.u_2 {
    public HttpRequest(okhttp3.Request.Builder builder) {
        super(builder);
    }
}
