// Stand-in for OkHttp's empty request body (okhttp3.internal.Util.EMPTY_REQUEST) under its renamed name.
package http;

import okhttp3.RequestBody;

public final class RequestBodies {
    public static final RequestBody EMPTY = okhttp3.internal.Util.EMPTY_REQUEST;

    private RequestBodies() {
    }
}
