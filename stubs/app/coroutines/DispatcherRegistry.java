// Stand-in for kotlinx.coroutines.Dispatchers under a renamed name: defaultDispatcher is Default
// (the same instance as aa.j0_2.a).
package app.coroutines;

public final class DispatcherRegistry {
    public static final app.dispatch.Dispatcher defaultDispatcher = aa.j0_2.a;

    private DispatcherRegistry() {
    }
}
