/*
 * Only kind 29 has a body; any other kind throws IllegalStateException with the kind in its
 * message.
 */
package lambdas;

/**
 * Merged no-argument lambdas, one per kind. Kind 29 is NativeDocumentStore.supplier, the local
 * canvas id source (CanvasRepository.ids); other kinds have no caller and fail.
 */
public final class LambdaImpl implements p9.a_2 {
    public final int kind;

    public LambdaImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 29) {
            // A new local document id (aa.a1_2 kind 4 makes it "local-" + this).
            return java.util.UUID.randomUUID().toString();
        }
        throw new IllegalStateException("LambdaImpl kind " + this.kind);
    }
}
