/*
 * Static wrappers around newer Android platform calls: reading a typed Parcelable from a Bundle,
 * querying two AccessibilityNodeInfo properties, and adding or removing a back-invoked callback on
 * the host's OnBackInvokedDispatcher.
 */
package app.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

import e5.k_2;

import s3.y_2;

public abstract class CompatHelper {

    /**
     * Asks the Bundle for the value under key with f.a_2 as the expected class; the result is
     * returned as Object, so callers must cast it.
     */
    public static Object getParcelable(String key, Bundle b) {
        return b.getParcelable(key, f.a_2.class);
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo n) {
        return n.isTextSelectable();
    }

    public static String getUniqueId(AccessibilityNodeInfo n) {
        return n.getUniqueId();
    }

    // Registers the callback at overlay priority when the host has a dispatcher.
    public static final void registerBackCallback(y_2 host, k_2 cb) {
        if (cb != null) {
            OnBackInvokedDispatcher d = host.findOnBackInvokedDispatcher();
            if (d != null) {
                d.registerOnBackInvokedCallback(1000000, cb);
            }
        }
    }

    /**
     * Uses the same null checks as registerBackCallback, so a null callback or a host that returns
     * no dispatcher makes the call a no-op.
     */
    public static final void unregisterBackCallback(y_2 host, k_2 cb) {
        if (cb != null) {
            OnBackInvokedDispatcher d = host.findOnBackInvokedDispatcher();
            if (d != null) {
                d.unregisterOnBackInvokedCallback(cb);
            }
        }
    }
}
