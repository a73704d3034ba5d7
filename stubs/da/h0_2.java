// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow) under its build-specific
// name: a library MutableStateFlow does the work, so Kotlin code collects it as its own. h(expect,
// update) is compareAndSet, i(value) sets the value and k(expect, update) updates the state (set
// when expect is null, compare-and-set otherwise). It is also the flow's renamed types.
package da;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class h0_2 implements MutableStateFlow<Object>, g_2, flow.MutableStateFlow, app.flow.MutableStateFlow,
        app.state.MutableStateFlow, app.flow.StateStore {
    private final MutableStateFlow<Object> flow;

    public h0_2(Object initialValue) {
        this.flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialValue);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    public final boolean h(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    public final void i(Object value) {
        flow.setValue(value);
    }

    public final boolean k(Object expect, Object update) {
        if (expect == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expect, update);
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
