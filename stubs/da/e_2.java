// Stand-in for build-specific merged flow collectors under the name da.e_2 (kind 5: a ripple node's
// interactions, each handed to the node (owner) in its coroutine scope).
package da;

import kotlin.coroutines.Continuation;

public class e_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int kind;
    public final Object owner;
    public final Object scope;

    public e_2(int kind, Object owner, Object scope) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        if (kind != 5) {
            throw new IllegalStateException("no collector of kind " + kind);
        }
        ((x0.a_2) owner).handleInteraction(value);
        return kotlin.Unit.INSTANCE;
    }
}
