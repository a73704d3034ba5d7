/*
 * Keeps a map from work spec id to WorkerRunner, guarded by lock, so at most one run per id exists
 * at a time. startWork reads the spec in a transaction, registers the runner under lock and only
 * then submits its WorkerWrapper to the serial executor. Stopping and the queries consult the same
 * map, and library listeners are wrapped in LibraryListener so every listener shares one list.
 */
package app.work;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Runs work specs handed over by the schedulers: one WorkerRunner a spec id at a time. When a run
 * ends, TaskRunnable (type 0) drops the runner and tells the listeners under lock.
 */
public class WorkProcessor extends Processor {

    public static final String TAG = a6.t_2.f("Processor");

    public final Context context;
    public final Configuration configuration;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase database;
    public final Object lock = new Object();
    /** ExecutionListeners, told of every finished run; read and changed under lock. */
    public final List listeners = new ArrayList();
    /**
     * A HashMap is not thread-safe, so access must hold lock; getRunner and removeRunner do not
     * take it themselves.
     */
    private final HashMap<String, WorkerRunner> runners = new HashMap<>();

    public WorkProcessor(Context context, Configuration configuration, TaskExecutor taskExecutor,
            WorkDatabase database) {
        super(context, configuration, taskExecutor, database);
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.database = database;
    }

    public final WorkerRunner getRunner(String workSpecId) {
        return runners.get(workSpecId);
    }

    public final WorkerRunner removeRunner(String workSpecId) {
        return runners.remove(workSpecId);
    }

    /**
     * Looks the spec and its tags up in one transaction, then starts a runner for it unless one
     * is already running for that id. False when the spec is gone or already running.
     */
    @Override
    public boolean startWork(StartStopToken token, WorkerParameters.RuntimeExtras runtimeExtras) {
        String workSpecId = token.getId().getWorkSpecId();
        // Filled during the transaction, so it must exist before the lookup runs; the same list
        // then goes to the WorkerWrapper builder.
        ArrayList tags = new ArrayList();
        j6.o_2 spec = (j6.o_2) database.runInTransaction(new WorkSpecLookup(this, tags, workSpecId));
        if (spec == null) {
            a6.t_2.d().a(TAG, "Didn't find WorkSpec for id " + workSpecId);
            return false;
        }
        WorkerRunner runner;
        synchronized (lock) {
            // The check and the put share one lock hold, so two concurrent starts for one id
            // cannot both create a runner.
            if (runners.containsKey(workSpecId)) {
                a6.t_2.d().a(TAG, "Work " + workSpecId + " is already enqueued for processing");
                return false;
            }
            WorkerWrapper wrapper = new WorkerWrapper.Builder(context, configuration, taskExecutor, this, database, spec.spec, tags)
                    .withRuntimeExtras(runtimeExtras)
                    .build();
            runner = new WorkerRunner(wrapper, spec);
            // The listener is attached before the wrapper is submitted, so even a run that ends at
            // once is reported, on the main-thread executor.
            runner.future.addListener(new TaskRunnable(this, runner.future, runner, 0), taskExecutor.getMainThreadExecutor());
            runners.put(workSpecId, runner);
        }
        // Submitted outside the lock; the map already holds the runner, so a second start for the
        // id is refused meanwhile.
        taskExecutor.getSerialTaskExecutor().execute(runner.wrapper);
        a6.t_2.d().a(TAG, getClass().getSimpleName() + ": processing " + workSpecId);
        return true;
    }

    @Override
    public boolean stopWork(StartStopToken token, int reason) {
        // The reason is passed through unchanged, so stopWork and stopAndCancelWork act alike
        // here.
        return stopAndCancelWork(token.getId().getWorkSpecId(), reason);
    }

    /** Interrupts the running runner of the id; its future still completes and is reported. */
    @Override
    public boolean stopAndCancelWork(String workSpecId, int reason) {
        WorkerRunner runner;
        // The entry is read under lock but interrupted after the lock is released. The entry stays
        // in the map, so isEnqueued still answers true right after a stop.
        synchronized (lock) {
            runner = runners.get(workSpecId);
        }
        if (runner == null) {
            return false;
        }
        runner.wrapper.interrupt(reason);
        return true;
    }

    @Override
    public boolean isEnqueued(String workSpecId) {
        synchronized (lock) {
            return runners.containsKey(workSpecId);
        }
    }

    @Override
    public boolean hasWork() {
        synchronized (lock) {
            return !runners.isEmpty();
        }
    }

    /** The library's listeners (the schedulers' own) are told through an ExecutionListener. */
    @Override
    public void addExecutionListener(androidx.work.impl.ExecutionListener listener) {
        synchronized (lock) {
            // Each add wraps anew, so adding one listener twice holds it twice in listeners.
            listeners.add(new LibraryListener(listener));
        }
    }

    @Override
    public void removeExecutionListener(androidx.work.impl.ExecutionListener listener) {
        synchronized (lock) {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Matches the wrapped listener by identity and removes every wrapper of it, so one
                // remove undoes repeated adds.
                if (next instanceof LibraryListener && ((LibraryListener) next).listener == listener) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Adapts the library's ExecutionListener to this package's ExecutionListener so both kinds can
     * sit in listeners.
     */
    private static final class LibraryListener implements ExecutionListener {
        final androidx.work.impl.ExecutionListener listener;

        LibraryListener(androidx.work.impl.ExecutionListener listener) {
            this.listener = listener;
        }

        @Override
        public void onExecuted(j6.j_2 id, boolean needsReschedule) {
            listener.onExecuted(id.toReal(), needsReschedule);
        }
    }

}
