// Stand-in for okhttp3.internal.Util (_UtilJvm) under its build-specific name: a_3 is UTC, field b the
// "OkHttp" name prefix, b(duration, unit) checkDuration.
package ka;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class f_2 {
    public static final TimeZone a_3 = okhttp3.internal.Util.UTC;
    public static final String b = okhttp3.internal.Util.okHttpName;

    private f_2() {
    }

    // The duration in milliseconds; IllegalArgumentException when negative, too large or a nonzero
    // duration under 1 ms.
    public static int b(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
