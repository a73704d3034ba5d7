// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its build-specific name:
// d(key, block, composer) = rememberComposableLambda(key, tracked = true, block).
package l1;

public final class l_2 {
    private l_2() {
    }

    /** rememberComposableLambda(key, true, block): the lambda remembered here, now running block. */
    public static f_2 d(int key, Object block, b1.l0_2 composer) {
        Object remembered = composer.P();
        if (remembered == b1.n_2.a) {
            // The most derived of its renamed classes, so it passes as each of them.
            remembered = new lambdas.FieldKey(key, block, true);
            composer.k0(remembered);
        }
        f_2 lambda = (f_2) remembered;
        lambda.update(block);
        return lambda;
    }
}
