/*
 * A SessionState value that carries one UpdateManifest; equality, hash and text form all derive
 * from that manifest alone, so two instances with equal manifests are interchangeable.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableState implements SessionState {
    public final UpdateManifest manifest;

    public AvailableState(UpdateManifest manifest) {
        this.manifest = manifest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableState)) {
            return false;
        }
        AvailableState other = (AvailableState) obj;
        return Intrinsics.areEqual(this.manifest, other.manifest);
    }

    @Override
    public final int hashCode() {
        // A null manifest throws NullPointerException here, while equals accepts null through
        // areEqual.
        return this.manifest.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(manifest=" + this.manifest + ")";
    }
}
