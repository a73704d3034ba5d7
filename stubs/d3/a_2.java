// Stand-in for androidx.core.app.ActivityOptionsCompat's API 34 call under its build-specific name
// (h = allow the pending intent's background activity start).
package d3;

import android.app.ActivityOptions;

public final class a_2 {
    private a_2() {
    }

    public static ActivityOptions h(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
