// Stand-in for okhttp3.internal.concurrent.TaskRunner under its build-specific name (a delegate of the
// real runner).
package ma;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

public final class d_2 {
    public final TaskRunner runner;

    public d_2(TaskRunner runner) {
        this.runner = runner;
    }

    // newQueue()
    public TaskQueue d() {
        return runner.newQueue();
    }
}
