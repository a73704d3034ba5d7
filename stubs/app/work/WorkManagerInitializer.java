// Stand-in for work-runtime's WorkManager initializer (androidx.startup's WorkManagerInitializer),
// named in the manifest's InitializationProvider, so each process start runs it: builds the real
// WorkManager on its Room database with the app's own WorkProcessor as its processor, the library's
// in-process (greedy) scheduler, and the app's rescheduling (ExecutionDispatcher -> ActionRunnable ->
// SchedulerUtils) over the app Scheduler interface, and makes it WorkManager.getInstance's answer.
// The app's ExecutionDispatcher takes the place of the library's own rescheduling listener, the one
// listener WorkManagerImpl's constructor registers that is not a scheduler; the schedulers' own
// listeners (the greedy scheduler's) are told as ever.
package app.work;

import android.content.Context;

import androidx.startup.Initializer;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WorkManagerInitializer implements Initializer<WorkManager> {
    @Override
    public WorkManager create(Context context) {
        return initialize(context, new Configuration.Builder().build());
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    private static WorkManagerImpl initialize(Context context, Configuration configuration) {
        Context appContext = context.getApplicationContext();
        WorkManagerTaskExecutor taskExecutor = new WorkManagerTaskExecutor(configuration.getTaskExecutor());
        WorkDatabase database = WorkDatabase.create(appContext, taskExecutor.getSerialTaskExecutor(), configuration.getClock(), false);
        Trackers trackers = new Trackers(appContext, taskExecutor);
        boolean[] constructing = {true};
        WorkProcessor processor = new WorkProcessor(appContext, configuration, taskExecutor, database) {
            @Override
            public void addExecutionListener(androidx.work.impl.ExecutionListener listener) {
                if (constructing[0] && !(listener instanceof androidx.work.impl.Scheduler)) {
                    return;
                }
                super.addExecutionListener(listener);
            }
        };
        // Only the in-process greedy scheduler is built here, while the library's default
        // scheduler list also holds a best-available background scheduler, so this work manager
        // never hands work to the system to run after the process ends.
        List<androidx.work.impl.Scheduler> schedulers = Collections.singletonList(
                new GreedyScheduler(appContext, configuration, trackers, processor, new WorkLauncherImpl(processor, taskExecutor), taskExecutor));
        WorkManagerImpl workManager = WorkManagerImplExtKt.createWorkManager(appContext, configuration, taskExecutor, database, trackers, processor,
                (c, config, executor, db, tracker, p) -> schedulers);
        constructing[0] = false;
        List appSchedulers = new ArrayList();
        for (androidx.work.impl.Scheduler scheduler : schedulers) {
            appSchedulers.add(new LibraryScheduler(scheduler));
        }
        synchronized (processor.lock) {
            processor.listeners.add(new ExecutionDispatcher(taskExecutor.getSerialTaskExecutor(), appSchedulers, new a6.a_2(configuration), database));
        }
        // WorkManager.initialize throws IllegalStateException when a different instance is already
        // set up, but setDelegate does not. It sets the instance that getInstance returns ahead of
        // any other, and a later call simply replaces it.
        WorkManagerImpl.setDelegate(workManager);
        return workManager;
    }

    // The app's Scheduler interface over one of the library's schedulers.
    static final class LibraryScheduler implements Scheduler {
        final androidx.work.impl.Scheduler scheduler;

        LibraryScheduler(androidx.work.impl.Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public boolean canSchedule() {
            return scheduler.hasLimitedSchedulingSlots();
        }

        @Override
        public void schedule(j6.o_2... workSpecs) {
            androidx.work.impl.model.WorkSpec[] specs = new androidx.work.impl.model.WorkSpec[workSpecs.length];
            for (int i = 0; i < workSpecs.length; i++) {
                specs[i] = workSpecs[i].spec;
            }
            scheduler.schedule(specs);
        }

        @Override
        public void cancel(String workSpecId) {
            scheduler.cancel(workSpecId);
        }
    }
}
