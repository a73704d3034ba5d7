// Stand-in for kotlinx.coroutines.flow.Flow under its build-specific name: b(collector, completion)
// is collect.
package da;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface g_2 extends kotlinx.coroutines.flow.Flow<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object b(FlowCollector collector, Continuation continuation) {
        return collect(collector, continuation);
    }

    /** b(collector, completion) with the completion as an Object, so Kotlin code can pass its own continuation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object b(FlowCollector collector, Object continuation) {
        return collect(collector, (Continuation) continuation);
    }
}
