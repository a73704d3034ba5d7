// Stand-in for okhttp3.Headers under the name the code gives it (a delegate: OkHttp's class is final).
package ja;

public final class Headers {
    public final okhttp3.Headers headers;

    public Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }

    // The last value of the header with that name (case-insensitive), or null.
    public String get(String name) {
        return headers.get(name);
    }

    // get(name)
    public String a(String name) {
        return headers.get(name);
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
