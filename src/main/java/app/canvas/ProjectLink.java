/*
 * Value pair of product and project id, equal only when both fields match.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectLink {
    public final String product;
    public final String projectId;

    public ProjectLink(String product, String projectId) {
        this.product = product;
        this.projectId = projectId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectLink)) {
            return false;
        }
        ProjectLink projectLink = (ProjectLink) obj;
        // Intrinsics.areEqual is null-safe, but hashCode calls hashCode on both fields, so a null
        // field makes hashing throw NullPointerException.
        if (!Intrinsics.areEqual(this.product, projectLink.product)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectId, projectLink.projectId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: product "a" (hash 97) and projectId "b" (hash 98) give 98 + 97 * 31 = 3105.
        return this.projectId.hashCode() + (this.product.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProjectLink(product=" + this.product + ", projectId=" + this.projectId + ")";
    }
}
