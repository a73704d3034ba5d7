// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under a renamed name: the most
// derived of its names, which rememberComposableLambda (l1.l_2.d) makes, so its lambdas pass as each.
package lambdas;

public class FieldKey extends app.composable.ComposableLambda {
    public FieldKey(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** invoke(composer, changed): composes the block. */
    public Object renderDefault(Object composer, int changed) {
        return e(composer, changed);
    }

    /** invoke(p1, composer, changed): composes the block with its one parameter. */
    public Object render(Object p1, Object composer, int changed) {
        return c(p1, composer, changed);
    }
}
