// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat under its build-specific
// name (the real class; app.ui.ViewHelper's accessibility-provider members take and return it).
package h4;

public class f_2 extends androidx.core.view.accessibility.AccessibilityNodeInfoCompat {
    public f_2(Object info) {
        super(info);
    }
}
