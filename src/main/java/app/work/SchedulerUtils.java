/*
 * Hands eligible work to a list of Scheduler instances. notifySchedulers reads work specs through
 * the j6.p_2 DAO and stamps them with markScheduled inside one database transaction. Only after
 * the transaction ends does it call schedule: schedulers whose canSchedule is true get the
 * eligible list, and the others get the allEligible list.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shared helpers for scheduler implementations.
 */
public abstract class SchedulerUtils {

    public static final String TAG = a6.t_2.f("Schedulers");

    /**
     * Reads the time once and stamps every spec with that same value through dao.o(id, time); an
     * empty list makes no DAO calls.
     */
    public static void markScheduled(j6.p_2 dao, a6.v_2 clock, ArrayList workSpecs) {
        int size = workSpecs.size();
        if (size > 0) {
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            for (Object obj : workSpecs) {
                String id = ((j6.o_2) obj).a;
                dao.o(id, currentTimeMillis);
            }
        }
    }

    // Marks eligible work as scheduled in one transaction, then hands it to the schedulers.
    public static void notifySchedulers(a6.a_2 processor, WorkDatabase db, List schedulers) {
        j6.o_2[] allEligibleArray;
        j6.o_2[] eligibleArray;
        if (schedulers != null) {
            // An empty scheduler list returns before any transaction is opened; a null list skips
            // the whole body and does nothing.
            if (schedulers.size() == 0) {
                return;
            }
            j6.p_2 dao = j6.p_2.of(db);
            // db.endTransaction runs in finally, so the transaction ends even when a query throws.
            db.beginTransaction();
            ArrayList eligible;
            ArrayList allEligible;
            try {
                ArrayList resetScheduledState = dao.h();
                markScheduled(dao, processor.c, resetScheduledState);
                eligible = dao.g(processor.j);
                markScheduled(dao, processor.c, eligible);
                // The dao.h results are appended after the dao.g results, so eligible holds both
                // sets, and each set was stamped before being merged.
                eligible.addAll(resetScheduledState);
                allEligible = dao.e();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // Scheduling runs outside the transaction, and each array is built only when its list
            // is non-empty, so no scheduler is ever called with zero specs.
            if (eligible.size() > 0) {
                eligibleArray = (j6.o_2[]) eligible.toArray(new j6.o_2[eligible.size()]);
                Iterator iterator = schedulers.iterator();
                while (iterator.hasNext()) {
                    Scheduler scheduler = (Scheduler) iterator.next();
                    if (scheduler.canSchedule()) {
                        scheduler.schedule(eligibleArray);
                    }
                }
            }
            if (allEligible.size() > 0) {
                allEligibleArray = (j6.o_2[]) allEligible.toArray(new j6.o_2[allEligible.size()]);
                Iterator iterator2 = schedulers.iterator();
                while (iterator2.hasNext()) {
                    Scheduler scheduler2 = (Scheduler) iterator2.next();
                    if (!scheduler2.canSchedule()) {
                        scheduler2.schedule(allEligibleArray);
                    }
                }
            }
        }
    }
}
