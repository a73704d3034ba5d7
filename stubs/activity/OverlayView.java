// Stand-in for androidx.activity's edge-to-edge watcher view under a renamed name: a hidden view
// on the decor view that reapplies the bar styles when the configuration (e.g. dark mode) changes.
package activity;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class OverlayView extends View {
    public final Runnable onChange;

    public OverlayView(Runnable onChange, Context context) {
        super(context);
        this.onChange = onChange;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.onChange.run();
    }
}
