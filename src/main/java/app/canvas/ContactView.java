/*
 * Value pair of an ink contact view and a camera string, with equality, hashing and text form all
 * built from both fields.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;


public final class ContactView {
    public final InkContactView contact;
    public final String camera;

    public ContactView(InkContactView contact, String camera) {
        // Only camera is checked for null here. contact is stored unchecked, but hashCode
        // dereferences it.
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.contact = contact;
        this.camera = camera;
    }

    public final InkContactView getContact() {
        return this.contact;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContactView) {
                ContactView contactView = (ContactView) obj;
                if (Intrinsics.areEqual(this.contact, contactView.contact) && Intrinsics.areEqual(this.camera, contactView.camera)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the contact hash plus the camera hash, using the same two fields
        // that equals compares.
        return this.camera.hashCode() + (this.contact.hashCode() * 31);
    }

    public final String toString() {
        return "View(contact=" + this.contact + ", camera=" + this.camera + ")";
    }
}
