// Stand-in for androidx.core's AccessibilityNodeProviderCompat framework wrapper
// (AccessibilityNodeProviderApi26) under its build-specific name: the framework provider built around
// a compat provider (app.ui.ViewHelper's provider kind). No caller goes further than building it.
package h4;

public class g_2 extends android.view.accessibility.AccessibilityNodeProvider {
    public final Object a;

    public g_2(Object compat) {
        this.a = compat;
    }
}
