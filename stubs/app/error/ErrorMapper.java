// Stand-in for kotlin's Result helpers (ResultKt) under a renamed name (the members are errors.ErrorMapper's).
package app.error;

public class ErrorMapper extends errors.ErrorMapper {
    protected ErrorMapper() {
    }

    // androidx.core.view.WindowCompat.setDecorFitsSystemWindows, merged into this class by the build.
    public static void setDecorFitsSystemWindows(android.view.Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
