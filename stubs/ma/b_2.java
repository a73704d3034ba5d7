// Stand-in for the connection pool's cleanup task (an okhttp3.internal.concurrent.Task) under its
// build-specific name. OkHttp's own pool cleans the connections the stand-in clients open, so this
// task has nothing of its own to close: it runs once and does not reschedule.
package ma;

import okhttp3.internal.concurrent.Task;

public final class b_2 extends Task {
    public final Object pool;

    public b_2(Object pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    @Override
    public long runOnce() {
        return -1L;
    }
}
