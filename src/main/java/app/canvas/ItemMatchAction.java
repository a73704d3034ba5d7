/*
 * Captures a DocumentSession with a node id, a commit id, a scope and two strings. Each call
 * reports whether the session still matches that snapshot.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class ItemMatchAction implements p9.a_2 {

    public final DocumentSession session;
    public final long nodeId;
    public final long expectedCommit;
    public final long expectedScope;
    public final String expectedImage;
    public final String expectedFailure;

    public ItemMatchAction(DocumentSession session, long nodeId, long expectedCommit, long expectedScope, String expectedImage, String expectedFailure) {
        this.session = session;
        this.nodeId = nodeId;
        this.expectedCommit = expectedCommit;
        this.expectedScope = expectedScope;
        this.expectedImage = expectedImage;
        this.expectedFailure = expectedFailure;
    }

    @Override
    public final Object a() {
        DocumentSession session = this.session;
        // Returns true only if the session isn't disposed, the node is still current and
        // lastRenderId, currentScope, stamp and pageId all equal the captured values. The strings
        // compare null-safely, so two nulls match.
        return Boolean.valueOf(!session.disposed.get() && session.isNodeCurrent.invoke(this.nodeId) && session.lastRenderId == this.expectedCommit && session.currentScope == this.expectedScope && Intrinsics.areEqual(session.stamp, this.expectedImage) && Intrinsics.areEqual(session.pageId, this.expectedFailure));
    }

}
