// Stand-in for build-specific merged classes under the name androidx.lifecycle.a1_2 (kind says
// which). Kind 4 is okhttp3.Request.Builder, with its calls under this build's names (s = url,
// n = addHeader, q = post, p = method); it is the real builder, so http.Request takes it as it is.
// h is the field of Compose's kind (its owner sets it).
package androidx.lifecycle;

import okhttp3.Request;
import okhttp3.RequestBody;

public class a1_2 extends Request.Builder {
    public final int kind;
    public Object h;

    public a1_2(int kind) {
        this.kind = kind;
    }

    public final a1_2 s(String url) {
        url(url);
        return this;
    }

    public final a1_2 n(String name, String value) {
        addHeader(name, value);
        return this;
    }

    public final a1_2 q(RequestBody body) {
        post(body);
        return this;
    }

    public final a1_2 p(String method, RequestBody body) {
        method(method, body);
        return this;
    }
}
