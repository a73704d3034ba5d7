/*
 * Holds a kind number and answers every call of f by throwing UnsupportedOperationException naming
 * that kind, so the object can be stored and passed on but never invoked.
 */
package app.lambdas;

/**
 * Merged one-argument lambdas picked by kind. The only caller, the native canvas frame
 * (PresentRequestAction), makes kind 27 and hands it to DocumentSession.handleHtmlResult; no caller
 * shows what kind 27 does, so no case is written and invoking it fails.
 */
public final class IndexedLambda implements p9.c_2 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object arg) {
        throw new UnsupportedOperationException("IndexedLambda kind " + kind);
    }
}
