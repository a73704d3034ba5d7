// Stand-in for build-specific merged flow collectors under the name y4.a_2 (kind 1: collectAsState's
// producer, each value the flow gives becomes the produced state's value).
package y4;

import kotlin.coroutines.Continuation;

public class a_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        if (kind != 1) {
            throw new IllegalStateException("no collector of kind " + kind);
        }
        ((b1.i1_2) target).setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
