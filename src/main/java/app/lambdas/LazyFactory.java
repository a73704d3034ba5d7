package app.lambdas;

import android.os.Handler;
import android.os.Looper;

/**
 * Merged lazy initializers of the share bridge, one per kind. Kind 21 makes ShareActions.mainHandler,
 * the Handler on the main looper that launchChooser posts to. Kind 20 is ShareActions.backgroundLazy,
 * which nothing in the app reads, so its value cannot be worked out and asking for it fails.
 */
public final class LazyFactory implements p9.a_2 {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 21:
                return new Handler(Looper.getMainLooper());
            default:
                throw new IllegalStateException("LazyFactory kind " + this.kind);
        }
    }
}
