// Stand-in for androidx.compose.runtime.ProduceStateScopeImpl under its build-specific name: the state
// produceState returns, and the coroutine scope its producer runs in.
package b1;

/**
 * This lacks awaitDispose, which Compose's ProduceStateScope has.
 */
public class z1_2 implements i1_2, aa.w_2 {
    private final i1_2 state;
    private final kotlin.coroutines.CoroutineContext context;

    public z1_2(i1_2 state, kotlin.coroutines.CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
