/*
 * Callable that, for one workSpecId in the owner's database, appends the results of j6.r_2's h
 * query to the shared collected list and returns j6.p_2's m lookup for the same id; collected
 * changes as a side effect, so read it only after call returns.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecLookup implements Callable {

    public final WorkProcessor owner;
    public final ArrayList collected;
    public final String workSpecId;

    public WorkSpecLookup(WorkProcessor owner, ArrayList collected, String workSpecId) {
        this.owner = owner;
        this.collected = collected;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.owner.database;
        j6.r_2 dao = j6.r_2.of(workDatabase);
        String id = this.workSpecId;
        ArrayList found = dao.h(id);
        this.collected.addAll(found);
        return j6.p_2.of(workDatabase).m(id);
    }

}
