/*
 * Value type that wraps one CaptureRecord as a ContentMarker. Two instances are equal exactly when
 * their contact records are equal, and the hash and text form come from that record alone.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;


public final class ContactAccepted implements ContentMarker {
    public final CaptureRecord contact;

    /**
     * Identity returns true at once; otherwise Intrinsics.areEqual compares the contact records
     * and tolerates nulls.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ContactAccepted)) {
                return false;
            }
            ContactAccepted contactAccepted = (ContactAccepted) other;
            if (!Intrinsics.areEqual(this.contact, contactAccepted.contact)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contact.hashCode();
    }

    @Override
    public final String toString() {
        return "Accepted(contact=" + this.contact + ')';
    }

    public ContactAccepted(CaptureRecord contact) {
        this.contact = contact;
    }
}
