// Stand-in for androidx.activity's enableEdgeToEdge step under a renamed name: (re)applies the
// styles to the activity's window, each bar dark or light as its style detects from the resources.
package activity;

import android.app.Activity;
import android.view.View;

public final class EdgeToEdgeRunnable implements Runnable {
    public final EdgeToEdgeImpl impl;
    public final ScrimStyle statusBarStyle;
    public final ScrimStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final int kind;

    public EdgeToEdgeRunnable(EdgeToEdgeImpl impl, ScrimStyle statusBarStyle, ScrimStyle navigationBarStyle, Activity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean statusBarIsDark = this.statusBarStyle.isDark(this.view.getResources());
        boolean navigationBarIsDark = this.navigationBarStyle.isDark(this.view.getResources());
        this.impl.setUp(this.statusBarStyle, this.navigationBarStyle, this.activity.getWindow(), this.view, statusBarIsDark, navigationBarIsDark);
    }
}
