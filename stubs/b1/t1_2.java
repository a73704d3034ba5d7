// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (SnapshotMutableStateImpl) under
// its build-specific name: the state mutableStateOf makes. A write that its policy counts as a change
// schedules a recomposition, on the main looper, of each composition that read it while composing
// (standin.compose.ComposeHost).
package b1;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

public class t1_2 implements i1_2, SnapshotMutableState<Object> {
    /** structuralEqualityPolicy(): equal by equals(). */
    public static final SnapshotMutationPolicy<Object> STRUCTURAL = (a, b) -> java.util.Objects.equals(a, b);
    /** referentialEqualityPolicy(): equal only when the same instance. */
    public static final SnapshotMutationPolicy<Object> REFERENTIAL = (a, b) -> a == b;
    /** neverEqualPolicy(): every write is a change. */
    public static final SnapshotMutationPolicy<Object> NEVER = (a, b) -> false;

    private volatile Object value;
    private final SnapshotMutationPolicy<Object> policy;
    private final java.util.Set<standin.compose.ComposeHost> readers = new java.util.concurrent.CopyOnWriteArraySet<>();

    public t1_2(Object value, SnapshotMutationPolicy<Object> policy) {
        this.value = value;
        this.policy = policy != null ? policy : STRUCTURAL;
    }

    @Override
    public Object getValue() {
        standin.compose.ComposeHost host = standin.compose.ComposeHost.composing();
        if (host != null) {
            readers.add(host);
        }
        p1.f_2.readOf(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        if (policy.equivalent(old, newValue)) {
            return;
        }
        // This is a plain volatile write, unlike Compose, which writes a new record in the current
        // snapshot.
        value = newValue;
        standin.compose.ComposeHost.stateChanged(readers);
    }

    @Override
    public SnapshotMutationPolicy<Object> getPolicy() {
        return policy;
    }

    @Override
    public String toString() {
        // This omits the @hashCode suffix that Compose's toString adds.
        return "MutableState(value=" + value + ")";
    }
}
