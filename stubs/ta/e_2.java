// Stand-in for okhttp3.internal.platform.Platform under its build-specific name (a delegate): a is the
// platform in use.
package ta;

import okhttp3.internal.platform.Platform;

public final class e_2 {
    public static final e_2 a = new e_2(Platform.Companion.get());

    public final Platform platform;

    public e_2(Platform platform) {
        this.platform = platform;
    }

    // logCloseableLeak(message, stackTrace)
    public void k(Object stackTrace, String message) {
        platform.logCloseableLeak(message, stackTrace);
    }
}
