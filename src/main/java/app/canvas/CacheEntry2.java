/*
 * Holds one cached document record as an immutable value: the constructor throws on a null scope
 * or name, leaves lastOpenedAt nullable, and copies scope into id, so two entries with the same
 * scope always report the same id.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type keyed on all four fields; scope and name go through Intrinsics.f, while lastOpenedAt may
 * be null.
 */
public final class CacheEntry2 {
    public final String scope;

    public final String name;

    public final long createdAt;

    public final Long lastOpenedAt;

    /** The local document's id, which is its scope ("local-..."), as the local file listing reads it. */
    public final String id;

    public CacheEntry2(String scope, String name, long createdAt, Long lastOpenedAt) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(name, "name");
        this.scope = scope;
        this.name = name;
        this.createdAt = createdAt;
        this.lastOpenedAt = lastOpenedAt;
        this.id = scope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry2)) {
            return false;
        }
        CacheEntry2 entry = (CacheEntry2) obj;
        // id is left out of the comparison; it always equals scope, which is already compared, so
        // equal entries also share an id.
        if (!Intrinsics.areEqual(this.scope, entry.scope) || !Intrinsics.areEqual(this.name, entry.name) || this.createdAt != entry.createdAt) {
            return false;
        }
        return Intrinsics.areEqual(this.lastOpenedAt, entry.lastOpenedAt);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order through the r0.g_2 helpers, starting from scope's
        // hash times 31, matching the fields that equals checks; a null lastOpenedAt adds 0.
        int nameHash = r0.g_2.b(this.scope.hashCode() * 31, this.name, 31);
        int createdHash = r0.g_2.c(this.createdAt, nameHash, 31);
        Long l = this.lastOpenedAt;
        return createdHash + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        // The text is labelled Entry and leaves out id.
        StringBuilder builder = r0.g_2.i("Entry(scope=", this.scope, ", name=", this.name, ", createdAt=");
        builder.append(this.createdAt);
        builder.append(", lastOpenedAt=");
        builder.append(this.lastOpenedAt);
        builder.append(")");
        return builder.toString();
    }
}
