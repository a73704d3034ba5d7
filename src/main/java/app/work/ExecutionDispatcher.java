/*
 * ExecutionListener that, on each onExecuted call, queues an ActionRunnable of kind 0 on the given
 * executor; that runnable cancels the id in every scheduler and reruns
 * SchedulerUtils.notifySchedulers with the stored processor and database.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionDispatcher implements ExecutionListener {

    public final Executor executor;
    public final List schedulers;
    public final a6.a_2 processor;
    public final WorkDatabase database;

    public ExecutionDispatcher(Executor executor, List schedulers, a6.a_2 processor,
            WorkDatabase database) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.processor = processor;
        this.database = database;
    }

    @Override
    public final void onExecuted(j6.j_2 id, boolean needsReschedule) {
        executor.execute(new ActionRunnable(schedulers, id, processor, database, 0));
    }

}
