// Stand-in for androidx.core.content.res.TypedArrayUtils under a renamed name.
package app.res;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;

public final class TypedArrayLoader {
    private TypedArrayLoader() {
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attrs, int[] styleable) {
        return TypedArrayUtils.obtainAttributes(resources, theme, attrs, styleable);
    }
}
