// Stand-in for androidx.core.view.ViewCompat's reflected-field cache under a renamed name; the
// same field as g4.d0_2.a.
package app.view;

import java.lang.reflect.Field;

public final class ViewReflection {
    public static Field field = g4.d0_2.a;

    private ViewReflection() {
    }
}
