package app.init;

/**
 * Lazy initial values of the app, one class for all of them; kind says which.
 */
public final class Initializer implements p9.a_2 {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kind 19: the editor's versionInfo. Nothing is kept for it, so it is null.
        return null;
    }
}
