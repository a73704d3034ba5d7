// Stand-in for okhttp3.internal.Util.closeQuietly under its build-specific name.
package ka;

import java.io.Closeable;

public final class d_2 {
    private d_2() {
    }

    public static void b(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
