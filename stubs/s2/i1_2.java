// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under its build-specific name: the
// platform composition locals, and the values a host view provides for them (provided()).
package s2;

import android.content.Context;
import android.view.View;

public final class i1_2 {
    private i1_2() {
    }

    /** LocalAccessibilityManager (nullable) */
    public static final b1.x_2 a = new b1.x_2(() -> null);
    /** LocalDensity */
    public static final b1.x_2 h = new b1.x_2(i0_2.notPresent("LocalDensity"));
    /** LocalLayoutDirection */
    public static final b1.x_2 l = new b1.x_2(i0_2.notPresent("LocalLayoutDirection"));
    /** LocalSoftwareKeyboardController (nullable) */
    public static final b1.x_2 q = new b1.x_2(() -> null);
    /** LocalViewConfiguration */
    public static final b1.x_2 t = new b1.x_2(i0_2.notPresent("LocalViewConfiguration"));

    /** What a Compose host view provides: context, configuration, view, lifecycle owner (when the
     * context is one), density, layout direction, view configuration, keyboard controller and
     * accessibility manager. */
    public static standin.compose.ProvidedValue[] provided(View view) {
        Context context = view.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        float fontScale = context.getResources().getConfiguration().fontScale;
        java.util.List<standin.compose.ProvidedValue> values = new java.util.ArrayList<>();
        values.add(i0_2.b.provides(context));
        values.add(i0_2.a.provides(context.getResources().getConfiguration()));
        values.add(i0_2.d.provides(view));
        if (context instanceof androidx.lifecycle.LifecycleOwner) {
            values.add(i0_2.c.provides(context));
        }
        values.add(h.provides(o3.c_2.of(density, fontScale)));
        values.add(l.provides(view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? o3.m_2.Rtl : o3.m_2.Ltr));
        values.add(t.provides(m2_2.DEFAULT));
        values.add(q.provides(new j1_2(view)));
        android.view.accessibility.AccessibilityManager manager =
                (android.view.accessibility.AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        values.add(a.provides(manager == null ? null : new f_2(manager)));
        return values.toArray(new standin.compose.ProvidedValue[0]);
    }
}
