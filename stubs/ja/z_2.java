// Stand-in for okhttp3.Response under its build-specific name (a delegate: OkHttp's class is final):
// h message, i code, k headers, l body, u isSuccessful.
package ja;

public final class z_2 extends app.net.HttpResponse {
    public final String h;
    public final int i;
    public final Headers k;
    public final ResponseBody l;
    public final boolean u;

    public z_2(okhttp3.Response response) {
        super(response);
        this.h = response.message();
        this.i = code;
        this.k = headers;
        this.l = body;
        this.u = successful;
    }
}
