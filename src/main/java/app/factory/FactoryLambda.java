/*
 * a() builds the value of its kind on each call. Only kind 25 has a body, a new Handler on the
 * main looper; every other kind throws with its number.
 */
package app.factory;

import android.os.Handler;
import android.os.Looper;

/**
 * Merged lazy initializers, one per kind. Kind 25 makes CachedFactories.lazySecondary, the Handler
 * on the main looper that the jevShapeCnn replies are posted to. Kind 24 (lazyPrimary) is read by
 * nothing in the app, so its value cannot be worked out and asking for it fails.
 */
public final class FactoryLambda implements p9.a_2 {
    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 25:
                // Bound to getMainLooper, so posted work runs on the main thread whichever thread
                // called a().
                return new Handler(Looper.getMainLooper());
            default:
                throw new IllegalStateException("FactoryLambda kind " + this.kind);
        }
    }
}
