/*
 * Every contact's budget shares one WindowCounter and each method synchronizes on it, so a reserve
 * by one contact sees the releases of all others. reserve and release move bytes and counter.total
 * together, so total rises and falls with what the contacts hold; trim sets the state to PENDING,
 * after which reserve refuses.
 */
package app.resource;

import app.canvas.ActivityState;
import app.canvas.WindowCounter;

/**
 * The memory one ink contact's sample buffer holds, charged to a counter shared by every contact
 * of the session (its lock guards all budgets). Together the contacts may hold at most 16 MiB;
 * counter.total is what they hold.
 */
public final class PublicationBudget {
    public static final long LIMIT = 16777216L;

    public final WindowCounter counter;
    public long bytes;
    public int slots;
    public ActivityState state = ActivityState.ACTIVE;
    public int rejections;

    public PublicationBudget(WindowCounter counter) {
        this.counter = counter;
    }

    /** Takes n more bytes for this contact, or refuses when the session's total would pass the limit. */
    public final boolean reserve(long n) {
        synchronized (counter) {
            // Comparing with LIMIT - total cannot overflow as total + n could. With total
            // 16,000,000 the room is 777,216: a reserve of exactly that passes, 777,217 is
            // refused, and a negative n is always refused.
            if (state == ActivityState.PENDING || n < 0 || n > LIMIT - counter.total) {
                return false;
            }
            counter.total += n;
            bytes += n;
            return true;
        }
    }

    /** Gives back n bytes (never more than this contact holds). */
    public final void release(long n) {
        synchronized (counter) {
            // Clamping to bytes keeps one contact from lowering the shared total below what the
            // others hold.
            long given = Math.min(n, bytes);
            bytes -= given;
            counter.total -= given;
        }
    }

    /** Room for one more pending sample: the session's total has not reached the limit. */
    public final boolean hasPendingCapacity() {
        synchronized (counter) {
            return counter.total < LIMIT;
        }
    }

    /** Counts refused allocations for this contact. */
    public final void recordRejection(int count) {
        synchronized (counter) {
            rejections += count;
        }
    }

    /** The contact is closed after keeping this many samples: its budget takes no more charges. */
    public final void trim(int samples) {
        synchronized (counter) {
            state = ActivityState.PENDING;
        }
    }
}
