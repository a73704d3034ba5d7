package app.canvas;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns a {@link SurfaceTexture} and the {@link Surface} wrapping it. The texture is
 * released only after both guard flags have been set.
 */
public final class TextureSurface {
    public final SurfaceTexture surfaceTexture;

    public final Surface surface;

    public final AtomicBoolean frameReady;

    public final AtomicBoolean visible;

    /** Set by whichever caller releases first; makes {@link #releaseIfDone} idempotent. */
    public final AtomicBoolean released;

    public TextureSurface(final SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        // releaseIfDone releases only surfaceTexture, and this surface is not released there.
        surface = new Surface(surfaceTexture);
        frameReady = new AtomicBoolean();
        visible = new AtomicBoolean();
        released = new AtomicBoolean();
    }

    /**
     * Releases the texture once both guards are set; only the caller that wins the
     * single compare-and-set releases it.
     */
    public final void releaseIfDone() {
        // Both flags are read before the compare-and-set. A caller that sees either flag unset
        // returns, so whoever sets the last flag must call again.
        if (frameReady.get() && visible.get() && released.compareAndSet(false, true)) {
            surfaceTexture.release();
        }
    }
}
