// Stand-in for okhttp3.OkHttpClient under a renamed name (a subtype of the real client). http.HttpClient
// and ja.s_2 are the same thing under other names and extend it.
package app.net;

public class HttpClient extends okhttp3.OkHttpClient {
    public HttpClient() {
        super();
    }

    public HttpClient(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }

    // Starts the request on OkHttp's dispatcher; await() on the returned call gives its response.
    public na.n_2 enqueue(ja.u_2 request) {
        na.n_2 call = new na.n_2(newCall(request.request));
        call.start();
        return call;
    }
}
