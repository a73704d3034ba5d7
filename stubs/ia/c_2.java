// Stand-in for kotlinx.coroutines.sync.MutexImpl under its build-specific name: the library's own
// mutex. g(owner) is unlock(owner); h is the library's updater of the mutex's owner.
package ia;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class c_2 extends kotlinx.coroutines.sync.MutexImpl {
    public static final AtomicReferenceFieldUpdater<Object, Object> h =
            aa.LibraryInternals.updater(kotlinx.coroutines.sync.MutexImpl.class, "owner$volatile$FU");

    public c_2(boolean locked) {
        super(locked);
    }

    public final void g(Object owner) {
        unlock(owner);
    }
}
