// Stand-in for androidx.activity.SystemBarStyle.auto's detectDarkMode lambda under a renamed name
// (the build merged it into a class with a kind; kind 3 is it): whether the resources' night mode
// is on.
package app.coroutines;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class DetectorLambda implements Function1<Resources, Boolean> {
    public final int kind;

    public DetectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
