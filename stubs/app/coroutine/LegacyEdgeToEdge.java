// Stand-in for androidx.core.splashscreen.SplashScreen's implementation before API 31 under a
// renamed name (the build merged it into a class with a kind; kind 4 is it): installed before the
// activity's onCreate, it switches to the theme the activity's theme names as its post-splash theme.
package app.coroutine;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

public class LegacyEdgeToEdge {
    public final int kind;
    public final Activity activity;

    public LegacyEdgeToEdge(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void enable() {
        // The library's install also reads the splash background and icon attributes; here only
        // the post-splash theme is applied.
        setPostSplashScreenTheme(this.activity.getTheme(), new TypedValue());
    }

    // The attribute belongs to the splash-screen library's resources; a theme without it (or an
    // app without that library's resources) keeps its theme.
    public final void setPostSplashScreenTheme(Resources.Theme theme, TypedValue value) {
        int attr = this.activity.getResources().getIdentifier("postSplashScreenTheme", "attr", this.activity.getPackageName());
        if (attr != 0 && theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
            this.activity.setTheme(value.resourceId);
        }
    }
}
