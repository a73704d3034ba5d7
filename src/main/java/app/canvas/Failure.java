/*
 * Holds a failed session state as a required message plus an optional update manifest. Both fields
 * take part in equals and hashCode, and a null manifest hashes as 0. toString prints the class
 * under the name "Failed".
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;


public final class Failure implements SessionState {
    public final String message;
    public final UpdateManifest manifest;

    public Failure(UpdateManifest updateManifest, String str) {
        // Only the message is checked for null; the manifest may be null.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
        this.manifest = updateManifest;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        if (!Intrinsics.areEqual(this.message, failure.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.manifest, failure.manifest);
    }

    public final int hashCode() {
        int hashCode = this.message.hashCode() * 31;
        UpdateManifest updateManifest = this.manifest;
        return hashCode + (updateManifest == null ? 0 : updateManifest.hashCode());
    }

    public final String toString() {
        return "Failed(message=" + this.message + ", manifest=" + this.manifest + ')';
    }
}
