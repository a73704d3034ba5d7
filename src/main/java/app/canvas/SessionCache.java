package app.canvas;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Small mutable records in one class. As BackgroundTintHelper's tint info (AppCompat's TintInfo):
 * a tint list and a tint mode, each with a flag saying whether it is set; l.o_2.c applies them.
 */
public final class SessionCache {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTint;
    public boolean hasMode;

    /** Everything unset; the argument only picks the constructor. */
    public SessionCache(int marker) {
    }
}
