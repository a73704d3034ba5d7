/*
 * An immutable snapshot handed out with each account lease. It also holds the manager's live
 * AtomicLong, so the generation captured here can later be compared with the counter's current
 * value.
 */
package app.canvas;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A lease on the signed-in account: the session generation when it was issued, the account's
 * session token, and the manager's generation counter it was issued from. The manager compares
 * generation and id against its current values before it trusts a result made under the lease.
 */
public final class AccountId {
    public final long generation;
    public final String id;
    public final AtomicLong counter;

    public AccountId(long generation, String id, AtomicLong counter) {
        this.generation = generation;
        this.id = id;
        this.counter = counter;
    }

    @Override
    public final String toString() {
        // The token is left out of the text.
        return "AccountId(generation=" + this.generation + ")";
    }
}
