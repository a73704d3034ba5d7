/*
 * Keeps a view's background tint in step with its background drawable. It holds a resource id, an
 * internal tint list resolved through the shared manager, and a separately set support tint list
 * and mode; applySupportBackgroundTint pushes whichever of these applies onto the current
 * background. resourceId also serves as a generation counter: cancelPendingCheck increments it and
 * isCurrent compares against it. The fields are untyped and their contents depend on the
 * constructor, so the tint methods require an instance built with the View constructor.
 */
package app.canvas;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.Field;

public final class BackgroundTintHelper {
    /**
     * Holds the View when built by the View constructor, or an array from the no-argument
     * constructor; each method casts it before use.
     */
    public Object view;
    public Object resourceManager;
    public Object backgroundTint;
    public Object supportBackgroundTint;
    /**
     * Holds the scratch SessionCache that applySupportBackgroundTint reuses, and is also the
     * callback that cancelPendingCheck removes.
     */
    public Object pendingCheck;
    /**
     * -1 means no background resource; cancelPendingCheck also increments it, so an id captured
     * earlier stops matching in isCurrent.
     */
    public int resourceId;

    public BackgroundTintHelper(View view) {
        this.resourceId = -1;
        this.view = view;
        PorterDuff.Mode defaultMode = l.o_2.b;
        l.o_2 manager;
        // Lazily creates the shared manager instance.
        synchronized (l.o_2.class) {
            if (l.o_2.c == null) {
                l.o_2.b();
            }
            manager = l.o_2.c;
        }
        this.resourceManager = manager;
    }

    public static final boolean isCurrent(int id, BackgroundTintHelper helper) {
        // True only when the captured id still equals resourceId and resourceManager, invoked as a
        // function, returns true; for example an id of 3 fails after one cancelPendingCheck has
        // raised resourceId to 4.
        return id == helper.resourceId && (Boolean) ((p9.Function0) helper.resourceManager).invoke();
    }

    public void applySupportBackgroundTint() {
        final View view = (View) this.view;
        final Drawable background = view.getBackground();
        if (background != null) {
            // Order of precedence: when an internal tint exists, a tint list or mode set directly
            // on the view is applied first, then the support tint, then the internal tint. Without
            // a background drawable nothing is applied.
            if ((SessionCache) this.backgroundTint != null) {
                if ((SessionCache) this.pendingCheck == null) {
                    this.pendingCheck = new SessionCache(0);
                }
                // The scratch record is cleared on every call so that values from an earlier call
                // cannot carry over.
                final SessionCache tintInfo = (SessionCache) this.pendingCheck;
                tintInfo.tintList = null;
                tintInfo.hasTint = false;
                tintInfo.tintMode = null;
                tintInfo.hasMode = false;
                Field tintField = g4.d0_2.a;
                final ColorStateList backgroundTintList = view.getBackgroundTintList();
                if (backgroundTintList != null) {
                    tintInfo.hasTint = true;
                    tintInfo.tintList = backgroundTintList;
                }
                final PorterDuff.Mode backgroundTintMode = view.getBackgroundTintMode();
                if (backgroundTintMode != null) {
                    tintInfo.hasMode = true;
                    tintInfo.tintMode = backgroundTintMode;
                }
                if (tintInfo.hasTint || tintInfo.hasMode) {
                    l.o_2.c(background, tintInfo, view.getDrawableState());
                    return;
                }
            }
            final SessionCache supportBackgroundTintInfo = (SessionCache) this.supportBackgroundTint;
            if (supportBackgroundTintInfo != null) {
                l.o_2.c(background, supportBackgroundTintInfo, view.getDrawableState());
                return;
            }
            final SessionCache internalBackgroundTintInfo = (SessionCache) this.backgroundTint;
            if (internalBackgroundTintInfo != null) {
                l.o_2.c(background, internalBackgroundTintInfo, view.getDrawableState());
            }
        }
    }

    public void cancelPendingCheck() {
        // Incremented first so that any id captured before this call no longer passes isCurrent.
        ++this.resourceId;
        final CompanionReadyCheck pendingCheck = (CompanionReadyCheck) this.pendingCheck;
        if (pendingCheck != null) {
            ((WebView) this.view).removeCallbacks(pendingCheck);
        }
        this.pendingCheck = null;
    }

    public void loadFromAttributes(final AttributeSet attrs, final int defStyleAttr) {
        final View view = (View) this.view;
        final Context context = view.getContext();
        final int[] viewAttrs = h.a_2.s;
        final j6.m_2 a = j6.m_2.x(context, attrs, viewAttrs, defStyleAttr);
        final TypedArray a0 = (TypedArray) a.h;
        final View attributeView = (View) this.view;
        g4.d0_2.b(attributeView, attributeView.getContext(), viewAttrs, attrs, (TypedArray) a.h, defStyleAttr);
        try {
            // Index 0 is a resource id resolved through the manager under its lock. Indices 1 and
            // 2 set a tint list and mode directly on the view, which applySupportBackgroundTint
            // then prefers.
            if (a0.hasValue(0)) {
                this.resourceId = a0.getResourceId(0, -1);
                final l.o_2 internalManager = (l.o_2) this.resourceManager;
                final Context tintContext = view.getContext();
                final int id = this.resourceId;
                ColorStateList tintList;
                synchronized (internalManager) {
                    tintList = internalManager.a.f(tintContext, id);
                }
                if (tintList != null) {
                    this.setBackgroundTintList(tintList);
                }
            }
            if (a0.hasValue(1)) {
                view.setBackgroundTintList(a.p(1));
            }
            if (a0.hasValue(2)) {
                // A missing mode value reads as -1 and is passed on with a null default.
                view.setBackgroundTintMode(l.g0_2.b(a0.getInt(2, -1), null));
            }
        }
        finally {
            // Runs even when reading an attribute throws, so a.A() is always reached.
            a.A();
        }
    }

    public void setBackgroundResource(final int resourceId) {
        this.resourceId = resourceId;
        final l.o_2 it = (l.o_2) this.resourceManager;
        ColorStateList tintList;
        // Without a manager the tint list is null, so the internal tint is cleared and only a
        // support tint can still apply.
        if (it != null) {
            final Context context = ((View) this.view).getContext();
            synchronized (it) {
                tintList = it.a.f(context, resourceId);
            }
        }
        else {
            tintList = null;
        }
        this.setBackgroundTintList(tintList);
        this.applySupportBackgroundTint();
    }

    public void setBackgroundTintList(final ColorStateList tintList) {
        // A null list removes the internal tint record entirely rather than keeping an empty one.
        if (tintList != null) {
            if ((SessionCache) this.backgroundTint == null) {
                this.backgroundTint = new SessionCache(0);
            }
            final SessionCache backgroundTintInfo = (SessionCache) this.backgroundTint;
            backgroundTintInfo.tintList = tintList;
            backgroundTintInfo.hasTint = true;
        }
        else {
            this.backgroundTint = null;
        }
        this.applySupportBackgroundTint();
    }

    public void setSupportBackgroundTintList(final ColorStateList tintList) {
        if ((SessionCache) this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new SessionCache(0);
        }
        final SessionCache supportBackgroundTintInfo = (SessionCache) this.supportBackgroundTint;
        // hasTint is set even when the list is null, so after this call the support record exists
        // and takes precedence over the internal tint; the list and the mode share one record, so
        // setting one keeps the other.
        supportBackgroundTintInfo.tintList = tintList;
        supportBackgroundTintInfo.hasTint = true;
        this.applySupportBackgroundTint();
    }

    public void setSupportBackgroundTintMode(final PorterDuff.Mode tintMode) {
        if ((SessionCache) this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new SessionCache(0);
        }
        final SessionCache supportBackgroundTintInfo = (SessionCache) this.supportBackgroundTint;
        supportBackgroundTintInfo.tintMode = tintMode;
        supportBackgroundTintInfo.hasMode = true;
        this.applySupportBackgroundTint();
    }

    public BackgroundTintHelper() {
        // Fills three fields with 32-slot arrays and two with new o.g0_2 objects and leaves
        // resourceId at 0, so the tint methods cannot be used on such an instance.
        view = new p2.o_2[32];
        resourceManager = new float[32];
        backgroundTint = new byte[32];
        o.g0_2 empty = o.n0_2.a;
        supportBackgroundTint = new o.g0_2();
        pendingCheck = new o.g0_2();
    }

    /**
     * Leaves every field null and resourceId at 0.
     */
    public BackgroundTintHelper(int marker) {}
}
