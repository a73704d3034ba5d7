// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under a renamed name.
package app.ui.graphics;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, true, block) */
    public static FieldKey composableLambda(int key, Object block, app.canvas.pen.ComposeSession composer) {
        return l1.l_2.d(key, block, (b1.l0_2) composer);
    }
}
