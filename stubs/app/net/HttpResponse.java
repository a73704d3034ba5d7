// Stand-in for okhttp3.Response under a renamed name; the same thing as http.HttpResponse and ja.z_2.
package app.net;

public class HttpResponse extends http.HttpResponse {
    public HttpResponse(okhttp3.Response response) {
        super(response);
    }
}
