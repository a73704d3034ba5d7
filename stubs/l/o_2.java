// Stand-in for androidx.appcompat.widget.AppCompatDrawableManager under its build-specific name
// (b = DEFAULT_MODE, and b() makes the one instance c; a = its resource manager, whose f =
// getTintList; static c = tintDrawable). The tint lists it knows belong to appcompat's own
// drawables, which this build does not have, so f finds none.
package l;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;

public final class o_2 {
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;
    public static o_2 c;

    public final ResourceManager a = new ResourceManager();

    public static synchronized void b() {
        if (c == null) {
            c = new o_2();
        }
    }

    public static final class ResourceManager {
        public ColorStateList f(Context context, int resId) {
            return null;
        }
    }

    // tintInfo is appcompat's TintInfo: its tintList, hasTint, tintMode and hasMode fields.
    public static void c(Drawable drawable, Object tintInfo, int[] state) {
        boolean hasTint = (Boolean) field(tintInfo, "hasTint");
        boolean hasMode = (Boolean) field(tintInfo, "hasMode");
        if (!hasTint && !hasMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList tint = hasTint ? (ColorStateList) field(tintInfo, "tintList") : null;
        PorterDuff.Mode mode = hasMode ? (PorterDuff.Mode) field(tintInfo, "tintMode") : b;
        if (tint == null || mode == null) {
            drawable.setColorFilter(null);
            return;
        }
        // This stub makes a new filter on every call, while appcompat's resource manager reuses a
        // cached filter for the same color and mode.
        drawable.setColorFilter(new PorterDuffColorFilter(tint.getColorForState(state, 0), mode));
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getField(name);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
