// Stand-in for okhttp3.OkHttpClient under its build-specific name (a subtype of the real client).
package ja;

public class s_2 extends http.HttpClient {
    public s_2() {
        super();
    }

    public s_2(r_2 builder) {
        super(builder.build());
    }

    public s_2(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }

    // newCall(request)
    public na.n_2 a(u_2 request) {
        return new na.n_2(newCall(request.request));
    }
}
