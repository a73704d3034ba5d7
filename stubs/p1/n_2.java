// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt under its build-specific name: j() is the
// current snapshot, t(record, state) the record of state readable now (the stand-in keeps one record per
// state, so it is record), c the lock and i the apply observers (functions of the changed set).
package p1;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    public static final Object c = new Object();
    public static final List<Object> i = new ArrayList<>();

    private n_2() {
    }

    /** currentSnapshot() */
    public static f_2 j() {
        return f_2.current();
    }

    /** readable(record, state) */
    public static Object t(Object record, Object state) {
        f_2.readOf(state);
        return record;
    }
}
