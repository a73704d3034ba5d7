// Stand-in for the thread factory okhttp3.internal.Util.threadFactory(name, daemon) makes, under its
// build-specific name: threads with that name and daemon flag.
package ka;

import java.util.concurrent.ThreadFactory;

public final class e_2 implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public e_2(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
