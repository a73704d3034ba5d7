/*
 * Opens Chrome for a sign-in and hands queued login attempts to coroutines. attachActivity keeps a
 * weak reference to the current Activity and reports to the slot whether one is present.
 * openInChrome needs that Activity to start the browser. dispatchLaunch takes the attempt waiting
 * in the PendingLaunch slot, clears it, and starts a SuspendStateMachine for it in the host scope.
 */
package app.canvas;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

import app.coroutine.SuspendStateMachine;
import app.coroutine2.CoroutineScopeHolder;
import app.state.PendingLaunch;
import app.ui.ViewHelper;

public final class ChromeLoginLauncher {
    public final CoroutineScopeHolder host;
    public final ViewHelper mutex;
    public final PendingLaunch launchSlot;
    /**
     * Held weakly so a finished Activity can still be collected; get() then returns null.
     */
    public WeakReference activity;

    public ChromeLoginLauncher(CoroutineScopeHolder scopeHolder) {
        host = scopeHolder;
        mutex = new ViewHelper(11);
        launchSlot = new PendingLaunch(mutex);
        activity = new WeakReference(null);
    }

    public final void dispatchLaunch() {
        PendingLaunch slot = launchSlot;
        ((AtomicLong) slot.generation).incrementAndGet();
        NativeLoginAttempt nativeLoginAttempt = (NativeLoginAttempt) slot.pending;
        // Cleared before launching, so a later call does not start the same attempt again.
        slot.pending = null;
        if (nativeLoginAttempt == null) {
            return;
        }
        ha.e_2 dispatcher = aa.j0_2.a;
        ha.d_2 context = ha.d_2.h;
        SuspendStateMachine suspendStateMachine = new SuspendStateMachine(this, nativeLoginAttempt, null, 11);
        aa.z_2.u(host, context, suspendStateMachine, 2);
    }

    public final void attachActivity(Activity activity) {
        this.activity = new WeakReference(activity);
        ((da.h0_2) launchSlot.attached).k(null, activity != null);
    }

    public final void openInChrome(String str) {
        Activity activity = (Activity) this.activity.get();
        if (activity == null) {
            // Thrown when no Activity was attached or it has been collected.
            throw new IllegalStateException("\u8bf7\u8fd4\u56de Canvas \u540e\u7ee7\u7eed\u767b\u5f55\u3002");
        } else {
            try {
                // setPackage limits the VIEW intent to Chrome. If Chrome is absent, startActivity
                // throws ActivityNotFoundException, which is turned into the message below.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).setPackage("com.android.chrome").addCategory("android.intent.category.BROWSABLE"));
            } catch (ActivityNotFoundException exception) {
                throw new IllegalStateException("需要安装 Chrome。安装后点登录将重新打开同一次授权。");
            }
        }
    }
}
