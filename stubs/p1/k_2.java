// Stand-in for androidx.compose.runtime.snapshots.StateRecord under its build-specific name.
package p1;

public abstract class k_2 {
}
