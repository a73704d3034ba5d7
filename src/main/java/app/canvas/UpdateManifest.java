/*
 * Holds eight final fields describing an update manifest, and bases equals, hashCode and toString
 * on all eight of them in declaration order.
 */
package app.canvas;

import app.coroutine.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateManifest {
    public final String packageName;
    public final long versionCode;
    public final String versionName;
    public final int minSdk;
    public final String apkUrl;
    public final String sha256;
    public final long sizeBytes;
    public final String releaseNotes;

    public UpdateManifest(String packageName, long versionCode, String versionName, int minSdk, String apkUrl, String sha256, long sizeBytes, String releaseNotes) {
        // Only packageName is null-checked; the other strings are stored as given.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.minSdk = minSdk;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.releaseNotes = releaseNotes;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateManifest)) {
            return false;
        }
        UpdateManifest that = (UpdateManifest) other;
        // Strings compare through Intrinsics.areEqual, which treats two nulls as equal, and the
        // numeric fields compare with ==. Two manifests differing only in sizeBytes, such as 1024
        // and 2048, are unequal.
        return Intrinsics.areEqual(this.packageName, that.packageName) && this.versionCode == that.versionCode && Intrinsics.areEqual(this.versionName, that.versionName) && this.minSdk == that.minSdk && Intrinsics.areEqual(this.apkUrl, that.apkUrl) && Intrinsics.areEqual(this.sha256, that.sha256) && this.sizeBytes == that.sizeBytes && Intrinsics.areEqual(this.releaseNotes, that.releaseNotes);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash starts from packageName.hashCode() times 31, folds in each later field through
        // the r0.g_2 and HashUtils helpers with 31 passed to every step, and ends by adding
        // releaseNotes.hashCode().
        return r0.g_2.c(this.sizeBytes, r0.g_2.b(r0.g_2.b(HashUtils.combineInt(this.minSdk, r0.g_2.b(r0.g_2.c(this.versionCode, this.packageName.hashCode() * 31, 31), this.versionName, 31), 31), this.apkUrl, 31), this.sha256, 31), 31) + this.releaseNotes.hashCode();
    }

    public String toString() {
        // Fields appear as name=value pairs in declaration order, and ")" is passed to
        // HashUtils.appendValue after releaseNotes.
        StringBuilder sb = new StringBuilder("UpdateManifest(packageName=").append(this.packageName).append(", versionCode=").append(this.versionCode).append(", versionName=").append(this.versionName).append(", minSdk=").append(this.minSdk).append(", apkUrl=").append(this.apkUrl).append(", sha256=").append(this.sha256).append(", sizeBytes=").append(this.sizeBytes).append(", releaseNotes=");
        return HashUtils.appendValue(sb, this.releaseNotes, ")");
    }
}
