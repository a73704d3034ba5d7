// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its build-specific
// name: the interactions emitted so far that are still going on (a press until its release, a focus
// until its unfocus), and the listeners told of each.
package x;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class i {
    /** interactions: every interaction emitted, as a flow (kept for its collectors only). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> a =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    private final List<k_2> current = new ArrayList<>();
    private final List<kotlin.jvm.functions.Function1> listeners = new CopyOnWriteArrayList<>();

    /** tryEmit(interaction): always taken. */
    public boolean tryEmit(k_2 interaction) {
        synchronized (current) {
            if (interaction instanceof e_2 unfocus) {
                current.remove(unfocus.a);
            } else if (interaction instanceof d_2) {
                current.add(interaction);
            }
        }
        for (kotlin.jvm.functions.Function1 listener : listeners) {
            listener.invoke(interaction);
        }
        a.tryEmit(interaction);
        return true;
    }

    /** emit(interaction) */
    public void emit(k_2 interaction) {
        tryEmit(interaction);
    }

    /** The interactions going on now. */
    public List<k_2> current() {
        synchronized (current) {
            return new ArrayList<>(current);
        }
    }

    public void addListener(kotlin.jvm.functions.Function1 listener) {
        listeners.add(listener);
    }

    public void removeListener(kotlin.jvm.functions.Function1 listener) {
        listeners.remove(listener);
    }
}
