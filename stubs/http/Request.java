// Stand-in for okhttp3.Request under a renamed name; the same thing as ja.u_2.
package http;

public final class Request extends ja.u_2 {
    public Request(okhttp3.Request.Builder builder) {
        super(builder);
    }
}
