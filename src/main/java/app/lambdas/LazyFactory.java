/*
 * Builds one object per call of a, chosen by kind: 20 gives a new single-thread executor and 21 a
 * Handler bound to the main looper.
 */
package app.lambdas;

import android.os.Handler;
import android.os.Looper;

/**
 * Merged lazy initializers of the share bridge, one per kind. Kind 21 makes ShareActions.mainHandler,
 * the Handler on the main looper that launchChooser posts to. Kind 20 is ShareActions.backgroundLazy,
 * the executor ShareListener runs the canvasShare requests on.
 */
public final class LazyFactory implements p9.a_2 {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // a itself caches nothing: each call makes a fresh executor or Handler, so keeping one
        // instance is up to the caller.
        switch (this.kind) {
            case 20:
                // The canvasShare bridge's worker (ShareListener): requests run one at a time off
                // the main thread, as each may wait for the chooser to open on it.
                return java.util.concurrent.Executors.newSingleThreadExecutor();
            case 21:
                return new Handler(Looper.getMainLooper());
            // Any other kind is a wiring error and fails at once instead of returning null, so
            // callers never have to check the result.
            default:
                throw new IllegalStateException("LazyFactory kind " + this.kind);
        }
    }
}
