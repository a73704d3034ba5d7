// Stand-in for kotlinx.coroutines.Waiter (a party suspended in a channel or semaphore queue) under a
// renamed name.
package app.coroutines;

public interface SnapshotUser {
}
