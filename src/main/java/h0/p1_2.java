package h0;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.canvas.RendererAttachment;

/**
 * The native renderer worker of a session: the executor it runs on (b), the error callback (d), the
 * generation of the latest request (e), whether it is disposed (f), the attachment made for a
 * generation (g, a pair of generation and attachment) and the renderer handle it gave (a).
 */
public final class p1_2 {
    public long a;
    public final Object b;
    public final Object d;
    public final Object e = new AtomicLong();
    public final Object f = new AtomicBoolean();
    public a9.i g;

    public p1_2(Object executor, Object onError) {
        this.b = executor;
        this.d = onError;
    }

    /** Releases the current attachment, if any, and forgets its renderer handle. */
    public void c() {
        a9.i attached = this.g;
        this.g = null;
        this.a = 0L;
        if (attached != null && attached.g instanceof RendererAttachment attachment) {
            attachment.release();
        }
    }
}
