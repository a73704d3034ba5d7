/*
 * Validated metadata for a local workspace: a scope string, a creation time and an optional
 * last-opened time, compared by value across all three. The constructor throws instead of building
 * an object whose scope fails CanvasPanelsKt.isLocalScope or whose times are negative.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class LocalWorkspaceMetadata {
    public final String scope;
    public final long createdAt;
    public final Long lastOpenedAt;

    public LocalWorkspaceMetadata(String scope, long createdAt, Long lastOpenedAt) {
        // A null scope fails here, before any field is set or any range is checked.
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.createdAt = createdAt;
        this.lastOpenedAt = lastOpenedAt;
        // A null lastOpenedAt passes, so a workspace that was never opened is valid. A createdAt
        // of 0 passes, while a createdAt of -1 or a lastOpenedAt of -5 throws
        // LOCAL_DOCUMENT_METADATA_INVALID.
        if (!CanvasPanelsKt.isLocalScope(scope) || createdAt < 0L || lastOpenedAt != null && lastOpenedAt < 0L) {
            throw new IllegalArgumentException("LOCAL_DOCUMENT_METADATA_INVALID");
        }
    }

    /** The scope under the name the local canvas creation reads (aa.a1_2 kind 4). */
    public final String getId() {
        return this.scope;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalWorkspaceMetadata)) {
            return false;
        }
        LocalWorkspaceMetadata other = (LocalWorkspaceMetadata) o;
        if (!Intrinsics.areEqual(this.scope, other.scope)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        return Intrinsics.areEqual(this.lastOpenedAt, other.lastOpenedAt);
    }

    @Override
    public final int hashCode() {
        int scopeHash = this.scope.hashCode() * 31;
        int iC = r0.g_2.c(this.createdAt, scopeHash, 31);
        Long l = this.lastOpenedAt;
        // A null lastOpenedAt adds 0, which matches equals treating two nulls as equal.
        return iC + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "NativeLocalWorkspace(scope=" + this.scope + ", createdAt=" + this.createdAt + ", lastOpenedAt=" + this.lastOpenedAt + ")";
    }
}
