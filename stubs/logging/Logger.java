// Stand-in for androidx.compose's internal logging (Log.w) under a renamed name.
package logging;

public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        android.util.Log.w("Compose", message);
    }
}
