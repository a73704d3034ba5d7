// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy: when two state values count as equal.
package androidx.compose.runtime;

public interface SnapshotMutationPolicy<T> {
    boolean equivalent(T a, T b);
}
