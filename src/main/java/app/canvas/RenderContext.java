/*
 * Value bundling native renderer and session handles, an input owner, a contact view and an
 * insertion index, with equality and hash over those five. payload is the same reference as owner,
 * kept under a second name.
 */
package app.canvas;

import app.core.HashCombiner;
import app.coroutine.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RenderContext {
    public final long renderer;
    public final long session;
    public final NativeInputOwner owner;
    public final ContactView view;
    public final int insertionIndex;
    // The ink receipt's follow-up (ActionLambda 14) reads the owner under this name.
    public final NativeInputOwner payload;

    public RenderContext(long renderer, long session, NativeInputOwner owner, ContactView view, int insertionIndex) {
        this.renderer = renderer;
        this.session = session;
        this.owner = owner;
        this.view = view;
        this.insertionIndex = insertionIndex;
        // payload is assigned from owner and never separately, so the two fields always refer to
        // the same object.
        this.payload = owner;
    }

    public final NativeInputOwner getOwner() {
        return this.owner;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderContext)) {
            return false;
        }
        RenderContext renderContext = (RenderContext) other;
        // payload is left out of the comparison; it can only differ if owner does.
        if (this.renderer != renderContext.renderer || this.session != renderContext.session || !Intrinsics.areEqual(this.owner, renderContext.owner) || !Intrinsics.areEqual(this.view, renderContext.view) || this.insertionIndex != renderContext.insertionIndex) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from HashCombiner.combine of renderer and session, then adds the owner, view and
        // insertionIndex hashes, scaling by 31 between steps. owner and view are dereferenced, so
        // null ones throw NullPointerException.
        return Integer.hashCode(this.insertionIndex) + ((this.view.hashCode() + ((this.owner.hashCode() + HashCombiner.combine(this.session, Long.hashCode(this.renderer) * 31, 31)) * 31)) * 31);
    }

    /**
     * Lists renderer, session, owner, view and insertionIndex; payload is not printed.
     */
    public final String toString() {
        long rendererId = this.renderer;
        long sessionId = this.session;
        NativeInputOwner changeToken = this.owner;
        ContactView inkViewKey = this.view;
        int index = this.insertionIndex;
        StringBuilder startBuilder = HashUtils.startBuilder("Context(renderer=", rendererId, ", session=");
        startBuilder.append(sessionId);
        startBuilder.append(", owner=");
        startBuilder.append(changeToken);
        startBuilder.append(", view=");
        startBuilder.append(inkViewKey);
        startBuilder.append(", insertionIndex=");
        startBuilder.append(index);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
