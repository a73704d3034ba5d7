/*
 * Immutable value that pairs a required update manifest with an optional progress, compared and
 * hashed on both fields so equal instances share a hash code.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadState implements SessionState {
    public final UpdateManifest manifest;
    public final Float progress;

    public DownloadState(UpdateManifest updateManifest, Float progress) {
        Intrinsics.checkNotNullParameter(updateManifest, "manifest");
        this.manifest = updateManifest;
        this.progress = progress;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadState)) {
            return false;
        }
        DownloadState downloadState = (DownloadState) other;
        if (!Intrinsics.areEqual(this.manifest, downloadState.manifest)) {
            return false;
        }
        return Intrinsics.areEqual(this.progress, downloadState.progress);
    }

    public final int hashCode() {
        int result = this.manifest.hashCode() * 31;
        Float progress = this.progress;
        // A null progress adds 0, so a state without progress hashes to 31 times the manifest
        // hash.
        return result + (progress == null ? 0 : progress.hashCode());
    }

    public final String toString() {
        // The label reads Downloading rather than the class name.
        return "Downloading(manifest=" + this.manifest + ", progress=" + this.progress + ")";
    }
}
