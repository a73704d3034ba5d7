// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under a renamed name: the most
// derived of its names, which rememberComposableLambda (l1.l_2.d) makes, so its lambdas pass as each.
package lambdas;

public class FieldKey extends app.composable.ComposableLambda {
    public FieldKey(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
