/*
 * Runs a two-step WorkManager chain on the WorkManagerImpl that the application created at start,
 * and checks that the app's own WorkProcessor executes both steps. NamedWorker appends its input
 * name to RUNS, and a listener registered on the processor records every finished run with its
 * needsReschedule flag. Because the second request only becomes runnable when the first succeeds,
 * its run shows that the rescheduling path hands newly unblocked work to the scheduler. The test
 * polls the main looper until both runs are recorded, then checks the order, the final SUCCEEDED
 * state and that no runner is left in the processor.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {
    /**
     * Synchronized because workers append from WorkManager's background threads while the test
     * thread reads; the list is static since WorkManager creates the worker itself and the test
     * holds no instance.
     */
    static final List<String> RUNS = Collections.synchronizedList(new ArrayList<>());

    /**
     * Public with the (Context, WorkerParameters) constructor so WorkManager's default factory can
     * create it by reflection.
     */
    public static final class NamedWorker extends Worker {
        public NamedWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            // The name comes from the request's input data, so RUNS shows the order in which the
            // two requests actually ran.
            RUNS.add(getInputData().getString("name"));
            return Result.success();
        }
    }

    static OneTimeWorkRequest named(String name) {
        return new OneTimeWorkRequest.Builder(NamedWorker.class)
                .setInputData(new androidx.work.Data.Builder().putString("name", name).build())
                .build();
    }

    // A chain enqueued on the WorkManager the application's start made: the first work runs through
    // the app's processor (spec lookup, runner, finished-run callback); the second only becomes
    // runnable when the first ends, so only the app's rescheduling (ExecutionDispatcher ->
    // ActionRunnable -> SchedulerUtils) can hand it to the scheduler.
    @Test
    public void chainedWorkRunsThroughTheAppProcessorAndRescheduling() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerImpl workManager = (WorkManagerImpl) WorkManager.getInstance(context);
        // Checks the instance is the one bound to this application, not a second WorkManager built
        // for the test.
        assertSame(context, workManager.getApplicationContext());
        WorkProcessor processor = (WorkProcessor) workManager.getProcessor();
        List<String> executed = Collections.synchronizedList(new ArrayList<>());
        // The listener list is changed under the processor's own lock, which its execution threads
        // use too.
        synchronized (processor.lock) {
            processor.listeners.add((ExecutionListener) (id, needsReschedule) -> executed.add(id.a + " " + needsReschedule));
        }
        OneTimeWorkRequest first = named("first");
        OneTimeWorkRequest second = named("second");

        // The chain makes second depend on first, so its run can only begin after first has
        // succeeded.
        WorkManager.getInstance(context).beginWith(first).then(second).enqueue();

        long end = System.currentTimeMillis() + 15_000;
        // Stops as soon as two runs are recorded or 15 seconds pass; idling the main looper
        // delivers any callbacks posted there.
        while (executed.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList("first", "second"), RUNS);
        // false for both shows neither run asked for rescheduling, so each completed on its first
        // attempt.
        assertEquals(Arrays.asList(first.getStringId() + " false", second.getStringId() + " false"), executed);
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(second.getId()).get().getState());
        // A null runner means the processor dropped its bookkeeping for each finished run.
        assertNull(processor.getRunner(first.getStringId()));
        assertNull(processor.getRunner(second.getStringId()));
    }
}
