/*
 * Wraps one ProjectLink as a ShareItem, and takes equality, hashing and its Open(link=...) text
 * all from that link.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLink implements ShareItem {
    public final ProjectLink link;

    public OpenLink(ProjectLink link) {
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenLink)) {
            return false;
        }
        OpenLink openLink = (OpenLink) obj;
        if (!Intrinsics.areEqual(this.link, openLink.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the link's own hash with no mixing, consistent with equals comparing only the link.
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        return "Open(link=" + this.link + ")";
    }
}
