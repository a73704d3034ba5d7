// Stand-in for androidx.emoji2.text.ConcurrencyHelpers' named thread factory under its
// build-specific name: background-priority threads with the given name.
package q4;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class a_2 implements ThreadFactory {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, this.name);
        return thread;
    }
}
