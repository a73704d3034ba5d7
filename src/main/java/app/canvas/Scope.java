/*
 * Tag value that records entering or leaving a node, identified by an optional nodeId. Equality
 * needs both the flag and the id to match, and a null id hashes as 0.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class Scope implements Tag {
    public final boolean enter;
    public final String nodeId;

    public Scope(boolean enter, String nodeId) {
        this.enter = enter;
        this.nodeId = nodeId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Scope) {
                Scope scope = (Scope) obj;
                if (this.enter == scope.enter && Intrinsics.areEqual(this.nodeId, scope.nodeId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.enter) * 31;
        String str = this.nodeId;
        // For example, enter=true with a null nodeId hashes to Boolean.hashCode(true) * 31.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Scope(enter=" + this.enter + ", nodeId=" + this.nodeId + ")";
    }
}
