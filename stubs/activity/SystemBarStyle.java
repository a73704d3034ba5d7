// Stand-in for androidx.activity's EdgeToEdge file-level values under a renamed name: the default
// navigation bar scrims and the implementation chosen once per process.
package activity;

import androidx.activity.EdgeToEdge;

public final class SystemBarStyle {
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();
    public static EdgeToEdgeImpl cachedImpl;

    private SystemBarStyle() {
    }
}
