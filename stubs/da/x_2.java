// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl (MutableSharedFlow) under its build-specific
// name: a library MutableSharedFlow does the work. k(flow, collector, completion) is collect.
package da;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public class x_2 implements MutableSharedFlow<Object>, g_2 {
    private final MutableSharedFlow<Object> flow;

    /**
     * The second argument is extra capacity on top of replay, as in the MutableSharedFlow factory,
     * unlike SharedFlowImpl, whose second argument is the whole buffer; the factory also rejects
     * negative sizes.
     */
    public x_2(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        this.flow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object k(kotlinx.coroutines.flow.Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** k(flow, collector, completion) with the completion as an Object, so Kotlin code can pass its own continuation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object k(kotlinx.coroutines.flow.Flow flow, FlowCollector collector, Object continuation) {
        return flow.collect(collector, (Continuation) continuation);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return flow.toString();
    }
}
