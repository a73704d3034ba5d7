// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under a renamed name.
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, true, block) */
    public static FieldKey composableLambda(int key, Object block, app.canvas.pen.ComposeSession composer) {
        return (FieldKey) l1.l_2.d(key, block, (b1.l0_2) composer);
    }
}
