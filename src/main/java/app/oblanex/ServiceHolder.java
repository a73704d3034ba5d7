/*
 * call and release can be called from any thread: they change outstanding and callCount under lock
 * and post the real work, ServiceCallTask or ServiceReleaseTask, to the handler, whose single
 * thread serializes binding, connecting and releasing. outstanding is what reset fails when the
 * connection ends.
 */
package app.oblanex;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.SessionCallback;

/**
 * The connection to one bound Play service. Every step runs on the holder's own handler thread:
 * the first call binds (ServiceCallTask), calls made while binding wait in pendingTasks until the
 * service connects (ServiceConnectedTask), and each settled call releases the connection
 * (ServiceReleaseTask kind 0), which unbinds once no calls remain.
 */
public final class ServiceHolder {
    /**
     * SessionHolder passes the application context here, and bindService is called on it.
     */
    public final Context context;
    public final TaskTag logger;
    public final String name;
    public final Intent intent;
    /** GuardedTasks waiting for the service to connect. */
    public final ArrayList pendingTasks = new ArrayList();
    /** SessionCallbacks of the calls not yet answered; changed under lock. */
    public final HashSet outstanding = new HashSet();
    /**
     * Guards handler creation and the outstanding set; reset expects its caller to hold it.
     */
    public final Object lock = new Object();
    /** Calls made and not yet released. */
    public final AtomicInteger callCount = new AtomicInteger();
    /** Nothing stores a binder-death callback here. */
    public final WeakReference weakReference = new WeakReference(null);
    public final BinderDeathListener deathListener = new BinderDeathListener(this);
    /** True from bindService until the service connects. */
    public boolean bound;
    /**
     * Made fresh by ServiceCallTask for each bind attempt.
     */
    public ServiceConnectionImpl serviceConnection;
    /**
     * Set by ServiceConnectedTask and null before the first connection; ServiceCallTask checks it
     * to decide whether a call can run at once.
     */
    public BinderProxy binder;
    /**
     * Made on first use by handler().
     */
    private Handler handler;

    public ServiceHolder(Context context, TaskTag logger, String name, Intent intent) {
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.intent = intent;
    }

    /**
     * The first call starts a HandlerThread named after the service at priority 10 (background)
     * and later calls return the same handler; the lock keeps two threads from starting two.
     */
    public Handler handler() {
        synchronized (lock) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread(name, 10);
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
    }

    /** Runs task once the service is bound; callback is the call's outcome, which releases it. */
    public void call(GuardedTask task, SessionCallback callback) {
        synchronized (lock) {
            // The callback is recorded before the task is posted, so a reset that runs in between
            // still fails it.
            outstanding.add(callback);
            callCount.incrementAndGet();
        }
        handler().post(new ServiceCallTask(this, task));
    }

    /** The call of callback is answered: the connection may be unbound once no others remain. */
    public void release(SessionCallback callback) {
        synchronized (lock) {
            // Removed before the release task is posted, so a later reset does not fail a call
            // that already has its answer.
            outstanding.remove(callback);
        }
        handler().post(new ServiceReleaseTask(0, this));
    }

    /**
     * Nothing holds the connection any more: calls still waiting for an answer fail (the service
     * died or was unbound under them) and the call count starts again from zero. Called under lock.
     */
    public void reset() {
        // The callbacks run on the calling thread, still under lock.
        for (Object callback : outstanding) {
            ((SessionCallback) callback).onFailure(new RemoteException(String.valueOf(name).concat(" : Binder has died.")));
        }
        outstanding.clear();
        // For example, two outstanding callbacks each get a RemoteException ending " : Binder has
        // died.", and then the set is empty and the count is 0.
        callCount.set(0);
    }
}
