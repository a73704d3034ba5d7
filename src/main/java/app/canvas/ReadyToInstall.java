/*
 * Session state meaning an install is ready. It pairs an UpdateManifest with an APK path string,
 * and both fields take part in equality and hashing.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;


public final class ReadyToInstall implements SessionState {
    public final UpdateManifest manifest;
    public final String apkPath;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyToInstall)) {
            return false;
        }
        ReadyToInstall readyToInstall = (ReadyToInstall) other;
        if (Intrinsics.areEqual(this.manifest, readyToInstall.manifest) && Intrinsics.areEqual(this.apkPath, readyToInstall.apkPath)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Manifest hash times 31 plus path hash: for example, hashes 2 and 3 give 2 * 31 + 3 = 65.
        return this.apkPath.hashCode() + (this.manifest.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReadyToInstall(manifest=" + this.manifest + ", apkPath=" + this.apkPath + ')';
    }

    public ReadyToInstall(UpdateManifest manifest, String apkPath) {
        // Only the manifest is checked for null here; apkPath is stored as given.
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        this.manifest = manifest;
        this.apkPath = apkPath;
    }
}
