// Stand-in for androidx.compose.runtime.Recomposer.State under its build-specific name (ordered from the
// end of life to busy, so "at least Idle" compares by ordinal).
package b1;

public enum g2_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
