/*
 * Immutable holder for one SnapshotUser, which toString prints inside a "WaiterEB(...)" label.
 */
package app.concurrent;

import app.coroutines.SnapshotUser;

public final class Waiter {
    public final SnapshotUser waiter;

    public Waiter(SnapshotUser waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
