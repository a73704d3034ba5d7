/*
 * Immutable key naming one presentation by document, revision and preview numbers plus a page
 * string, compared and hashed field by field.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class PresentationIdentity {
    public final long document;

    public final long revision;

    public final long preview;

    public final String page;

    public PresentationIdentity(long document, long revision, long preview, String page) {
        this.document = document;
        this.revision = revision;
        this.preview = preview;
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PresentationIdentity identity) || this.document != identity.document || this.revision != identity.revision || this.preview != identity.preview || !Intrinsics.areEqual(this.page, identity.page)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // page's hashCode is called directly, so an identity needs a non-null page; the three
        // longs are folded in with multiplier 31, starting from document.
        return this.page.hashCode() + r0.g_2.c(this.preview, r0.g_2.c(this.revision, Long.hashCode(this.document) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text is labelled NativePresentationIdentity, not the class name.
        StringBuilder builder = a6.u_2.s("NativePresentationIdentity(document=", this.document, ", revision=");
        builder.append(this.revision);
        builder.append(", preview=");
        builder.append(this.preview);
        builder.append(", page=");
        return a6.u_2.q(builder, this.page, ")");
    }
}
