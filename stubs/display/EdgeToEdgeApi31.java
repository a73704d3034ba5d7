// Stand-in for androidx.core.splashscreen.SplashScreen's API 31 implementation under a renamed
// name: the system shows the splash screen itself, so installing only applies the post-splash theme.
package display;

import android.app.Activity;

public class EdgeToEdgeApi31 extends app.coroutine.LegacyEdgeToEdge {
    public EdgeToEdgeApi31(Activity activity) {
        super(4, activity);
    }
}
