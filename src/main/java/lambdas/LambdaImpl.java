package lambdas;

/**
 * Merged no-argument lambdas, one per kind. Kind 29 is NativeDocumentStore.supplier, which nothing
 * in the app calls, so its body cannot be worked out and calling it fails.
 */
public final class LambdaImpl implements p9.a_2 {
    public final int kind;

    public LambdaImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        throw new IllegalStateException("LambdaImpl kind " + this.kind);
    }
}
