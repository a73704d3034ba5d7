// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under its build-specific name: the
// collector a flow{} body emits to, which checks that emissions come from the collecting coroutine.
// j is the context of that coroutine. The library's own collector checks and forwards.
package ea;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class u_2 implements FlowCollector<Object> {
    public final CoroutineContext j;
    private final kotlinx.coroutines.flow.internal.SafeCollector<Object> collector;

    public u_2(FlowCollector<Object> collector, CoroutineContext j) {
        this.j = j;
        this.collector = new kotlinx.coroutines.flow.internal.SafeCollector<>(collector, j);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
