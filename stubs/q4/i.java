// Stand-in for androidx.emoji2.text.EmojiCompat under its build-specific name (a = get, c =
// getLoadState, h = registerInitCallback). Without androidx.emoji2 no emoji font is loaded, so the
// one instance stays in the failed state (2, LOAD_STATE_FAILED) and callbacks are only kept.
package q4;

import java.util.concurrent.CopyOnWriteArrayList;

public final class i {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    private static final i instance = new i();

    public final CopyOnWriteArrayList<Object> callbacks = new CopyOnWriteArrayList<>();

    private i() {
    }

    public static i a() {
        return instance;
    }

    public int c() {
        return LOAD_STATE_FAILED;
    }

    /**
     * Only stores the callback, whereas EmojiCompat in the failed state would post onFailed to it.
     */
    public void h(Object callback) {
        this.callbacks.add(callback);
    }
}
