// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation under a renamed name: the
// intercepted continuation a dispatcher hands out. STATE_UPDATER is the library's own updater of its
// reusable cancellable continuation slot.
package dispatch;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public interface ChannelState {
    AtomicReferenceFieldUpdater<Object, Object> STATE_UPDATER =
            aa.LibraryInternals.updater(kotlinx.coroutines.internal.DispatchedContinuation.class,
                    "_reusableCancellableContinuation$volatile$FU");
}
