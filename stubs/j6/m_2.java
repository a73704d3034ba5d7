// Stand-in for build-specific merged classes under the name j6.m_2. Here: appcompat's
// TintTypedArray (x = obtainStyledAttributes, h = the typed array, p = getColorStateList, A =
// recycle). Its Compose uses (a draw context and its transform, o) are their owner's to add.
package j6;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class m_2 {
    public final Context context;
    public final Object h;

    // ---- Compose's TypefaceDirtyTrackerLinkedList: the typeface a font resolution gave (i_2), linked
    // to the one resolved before (next) ----
    public Object i_2;
    public Object next;

    public m_2(Object resolveResult, Object next) {
        this.context = null;
        this.h = null;
        // The library keeps the State too, to tell later that the typeface went stale; only its
        // value now is kept.
        this.i_2 = resolveResult instanceof androidx.compose.runtime.State<?> state ? state.getValue()
                : resolveResult instanceof g3.r_2 result ? result.f : resolveResult;
        this.next = next;
    }

    public m_2(Context context, TypedArray h) {
        this.context = context;
        this.h = h;
    }

    // ---- Compose's DrawContext (CanvasDrawScope.drawContext): o = canvas, v/F = size, g = transform ----
    public Object g;
    private y1.AndroidCanvas canvas;
    private long size;

    public m_2(y1.AndroidCanvas canvas, long size) {
        this.context = null;
        this.h = null;
        this.canvas = canvas;
        this.size = size;
        l7.i transform = new l7.i();
        transform.g = this;
        this.g = transform;
    }

    /** canvas */
    public y1.AndroidCanvas o() {
        return canvas;
    }

    /** size: packed width (high) and height (low) float bits */
    public long v() {
        return size;
    }

    /** size = value */
    public void F(long value) {
        this.size = value;
    }

    public static m_2 x(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        return new m_2(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
    }

    // A colour state list resource is read through the context's resources, so its theme
    // attributes resolve; a plain colour is read off the typed array.
    public ColorStateList p(int index) {
        TypedArray array = (TypedArray) this.h;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                // The library reads this through AppCompatResources instead of
                // Context.getColorStateList.
                ColorStateList list = this.context.getColorStateList(resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public void A() {
        ((TypedArray) this.h).recycle();
    }
}
