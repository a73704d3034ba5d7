// Stand-in for okhttp3.Call (RealCall) under a renamed name (a delegate of the real call). na.n_2 is the
// same thing under its build-specific name.
package connection;

public class HttpCall {
    public final okhttp3.Call call;

    public HttpCall(okhttp3.Call call) {
        this.call = call;
    }

    // Sends the request and blocks for the response; IOException reaches the caller undeclared.
    public ja.z_2 execute() {
        try {
            return new ja.z_2(call.execute());
        } catch (java.io.IOException e) {
            throw HttpCall.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
