// Stand-in for androidx.core.view.ViewCompat under its build-specific name (a = the field
// ViewCompat caches by reflection, unset until first needed; b = saveAttributeDataForStyleable).
package g4;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;

public final class d0_2 {
    public static Field a;

    private d0_2() {
    }

    public static void b(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        // defStyleRes is always 0 here, while ViewCompat takes it as a separate argument.
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
    }
}
