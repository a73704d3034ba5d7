// Stand-in for okhttp3.OkHttpClient under a renamed name; the same thing as app.net.HttpClient and ja.s_2.
package http;

public class HttpClient extends app.net.HttpClient {
    public HttpClient() {
        super();
    }

    public HttpClient(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }

    public connection.HttpCall newCall(ja.u_2 request) {
        return new na.n_2(newCall(request.request));
    }
}
