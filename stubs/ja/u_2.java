// Stand-in for okhttp3.Request under its build-specific name (a delegate: OkHttp's class is final).
// http.Request, http.HttpRequest and app.net.HttpRequest are the same thing under renamed names.
package ja;

public class u_2 {
    public final okhttp3.Request request;

    public u_2(okhttp3.Request.Builder builder) {
        this.request = builder.build();
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
