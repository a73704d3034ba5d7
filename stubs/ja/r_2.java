// Stand-in for okhttp3.OkHttpClient.Builder under its build-specific name (a delegate: OkHttp's class is
// final). Field s is the call timeout in milliseconds, 0 for none.
package ja;

import java.util.concurrent.TimeUnit;

public final class r_2 {
    public int s;

    // The real builder with what was set here.
    public okhttp3.OkHttpClient.Builder build() {
        // Only the call timeout carries over.
        return new okhttp3.OkHttpClient.Builder().callTimeout(s, TimeUnit.MILLISECONDS);
    }
}
