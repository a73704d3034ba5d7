/*
 * Immutable request pairing an id with a text and a title. Equality covers all three fields, and
 * getId exposes the id for Identifiable.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class TextRequest implements Identifiable {
    public final Object id;
    public final String text;
    public final String title;

    public TextRequest(Object id, String text, String title) {
        this.id = id;
        this.text = text;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextRequest)) {
            return false;
        }
        TextRequest textRequest = (TextRequest) obj;
        // Null-safe comparison on all three fields, so two null ids match.
        return Intrinsics.areEqual(this.id, textRequest.id) && Intrinsics.areEqual(this.text, textRequest.text) && Intrinsics.areEqual(this.title, textRequest.title);
    }

    @Override
    public final Object getId() {
        return this.id;
    }

    public final int hashCode() {
        int iHashCode;
        Object obj = this.id;
        if (obj == null) {
            iHashCode = 0;
        } else {
            iHashCode = obj.hashCode();
        }
        // A null id hashes as 0, while text and title are hashed directly, giving (id*31 +
        // text)*31 + title. For example, a null id yields text.hashCode()*31 + title.hashCode().
        return this.title.hashCode() + (iHashCode * 31 + this.text.hashCode()) * 31;
    }

    public final String toString() {
        return "TextRequest(id=" + this.id + ", text=" + this.text + ", title=" + this.title + ")";
    }
}
