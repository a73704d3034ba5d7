// Stand-in for okhttp3.internal.connection.RealCall.CallReference under its build-specific name: a weak
// reference to a call, with a (the stack trace recorded when the call was made, or null).
package na;

import java.lang.ref.WeakReference;

public final class l_2 extends WeakReference<Object> {
    public final Object a;

    public l_2(Object call, Object callStackTrace) {
        super(call);
        this.a = callStackTrace;
    }
}
