/*
 * Coordinates image imports with two atomic longs, so begin, isActive and close can be called from
 * different threads without a lock.
 */
package app.canvas;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The session's image-import token: counter hands out a new token for each pick, and activeToken
 * holds the one import that may still finish (0 when none; a negative value once the session
 * closed, so no new token is published). Whoever clears activeToken from its token first wins.
 */
public final class ImportGuard {
    public final AtomicLong counter = new AtomicLong();
    public final AtomicLong activeToken = new AtomicLong();

    /** Hands out the next token and publishes it, unless the guard is closed (then 0). */
    public long begin() {
        // The counter rises even when begin then returns 0, so a token is never handed out twice.
        long token = this.counter.incrementAndGet();
        while (true) {
            long current = this.activeToken.get();
            if (current < 0L) {
                return 0L;
            }
            // The loop retries when another begin or close changed activeToken in between, and a
            // close seen on retry ends it with 0. A newer token replaces an older one: after begin
            // returns 1 and then 2, isActive(1) is false.
            if (this.activeToken.compareAndSet(current, token)) {
                return token;
            }
        }
    }

    public boolean isActive(long token) {
        // The positive test stops the 0 returned by a closed begin from ever matching.
        return token > 0L && this.activeToken.get() == token;
    }

    /** Refuses every later token; a running import can no longer finish. */
    public void close() {
        this.activeToken.set(-1L);
    }
}
