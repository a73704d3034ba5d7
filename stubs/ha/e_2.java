// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under its
// build-specific name. aa.j0_2.a is the instance the code uses.
package ha;

public final class e_2 extends app.dispatch.Dispatcher {
    public e_2() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
