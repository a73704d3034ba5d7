// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under a renamed
// name: shared is the instance (the same as ha.d_2.h).
package app.dispatch;

public final class DispatcherPool {
    public static final Dispatcher shared = ha.d_2.h;

    private DispatcherPool() {
    }
}
