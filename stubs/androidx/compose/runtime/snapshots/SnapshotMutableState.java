// Stand-in for androidx.compose.runtime.snapshots.SnapshotMutableState: a state with its policy.
package androidx.compose.runtime.snapshots;

public interface SnapshotMutableState<T> extends androidx.compose.runtime.MutableState<T> {
    androidx.compose.runtime.SnapshotMutationPolicy<T> getPolicy();
}
