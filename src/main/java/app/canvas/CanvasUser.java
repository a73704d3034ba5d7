/*
 * Immutable user profile holding an id, display name, email and optional avatar URL. Equality
 * covers all four fields, the hash matches it, and the text form is CanvasUser(...).
 */
package app.canvas;

import app.util.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasUser {
    public final String id;
    public final String displayName;
    public final String email;
    public final String avatarUrl;

    public CanvasUser(String id, String displayName, String email, String avatarUrl) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanvasUser)) {
            return false;
        }
        CanvasUser user = (CanvasUser) other;
        // Each field is compared null-tolerantly, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, user.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, user.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, user.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, user.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so id must be non-null to hash. displayName and email
        // go through HashCombiner.combine with multiplier 31.
        int hash = HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, this.displayName, 31), this.email, 31);
        String avatar = this.avatarUrl;
        // A null avatarUrl adds 0, so a profile without an avatar still hashes without error.
        return hash + (avatar == null ? 0 : avatar.hashCode());
    }

    @Override
    public final String toString() {
        return HashCombiner.startString("CanvasUser(id=", this.id, ", displayName=", this.displayName, ", email=").append(this.email).append(", avatarUrl=").append(this.avatarUrl).append(")").toString();
    }
}
