/*
 * Wraps one UpdateManifest as a SessionState; two instances are equal exactly when their manifests
 * are equal, and hashCode and toString both read the manifest.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;


public final class Available implements SessionState {

    public final UpdateManifest manifest;

    public Available(UpdateManifest manifest) {
        this.manifest = manifest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Available) && Intrinsics.areEqual(this.manifest, ((Available) other).manifest);
    }

    @Override
    public final int hashCode() {
        // A null manifest makes this throw NullPointerException, though equals accepts a null
        // manifest.
        return this.manifest.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(manifest=" + this.manifest + ")";
    }
}
