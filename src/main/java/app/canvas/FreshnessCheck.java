/*
 * Captures a renderer id, scope and stamp when a sync starts. Each call to a() compares them with
 * the session's live values, so a check that passed once can fail on a later call.
 */
package app.canvas;

/**
 * Whether a frame's renderer sync still applies: the session is open, the renderer is still the
 * current one, and the document handle and stamp are the ones the sync started with.
 */
public final class FreshnessCheck implements p9.a_2 {
    public final DocumentSession session;
    public final long renderer;
    public final long scope;
    public final String stamp;

    public FreshnessCheck(DocumentSession session, long renderer, long scope, String stamp) {
        this.session = session;
        this.renderer = renderer;
        this.scope = scope;
        this.stamp = stamp;
    }

    @Override
    public final Object a() {
        // Disposal is tested first, so a closed session returns false before the other fields are
        // read. Any one mismatch gives false: scope 3 captured while currentScope is now 4, for
        // example.
        return Boolean.valueOf(!session.disposed.get() && session.isNodeCurrent.test(renderer) && session.currentScope == scope
                && stamp.equals(session.stamp));
    }
}
