// Stand-in for foundation's ScrollableNode under its build-specific name: what a scroll of (x, y)
// reaches (the scroll state's consumer) and the scope its scroll coroutines run in.
package v;

public class c2_2 extends r1.p_2 {
    public kotlin.jvm.functions.Function1 consumer;
    public l1_2 orientation = l1_2.Vertical;
    private final t.NodeScope scope = new t.NodeScope();

    /** coroutineScope */
    public aa.w_2 D0() {
        return scope.get();
    }

    /** Scrolls by the delta along the node's orientation; returns what was consumed. */
    public float scrollBy(float x, float y) {
        float delta = orientation == l1_2.Vertical ? y : x;
        if (consumer == null) {
            return 0f;
        }
        Object consumed = consumer.invoke(delta);
        return consumed instanceof Float f ? f : 0f;
    }
}
