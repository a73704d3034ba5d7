// Stand-in for androidx.work.Logger under its build-specific name (d = get, f = tagWithPrefix,
// a = debug): hands on to the real WorkManager logger.
package a6;

import androidx.work.Logger;

public final class t_2 {
    public final Logger logger;

    private t_2(Logger logger) {
        this.logger = logger;
    }

    public static t_2 d() {
        return new t_2(Logger.get());
    }

    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public void a(String tag, String message) {
        this.logger.debug(tag, message);
    }
}
