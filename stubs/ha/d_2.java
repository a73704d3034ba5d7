// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under its
// build-specific name: h is the instance.
package ha;

public final class d_2 extends app.dispatch.Dispatcher {
    public static final d_2 h = new d_2();

    private d_2() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
