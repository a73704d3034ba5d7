// Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl under its build-specific name: d(kind)
// says whether it was read by a reader of that kind (1 = composition); the stand-in's states are always
// treated as read.
package p1;

public abstract class w_2 {
    public boolean d(int readerKind) {
        return true;
    }
}
