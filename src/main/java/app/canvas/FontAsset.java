/*
 * Value type describing one bundled font by file name, SHA-256 text and asset path. The
 * two-argument constructor derives the path, so "a.ttf" becomes "native-fonts/a.ttf". Equality and
 * hashing cover all three fields, and toString prints them in that order.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class FontAsset {
    public final String fileName;
    public final String sha256;
    public final String assetPath;

    public FontAsset(String fileName, String sha256) {
        this(fileName, sha256, "native-fonts/".concat(fileName));
    }

    public final String sha256Uri() {
        // The URI is the stored hash with a "sha256:" prefix and no further checks.
        return r0.g_2.f("sha256:", this.sha256);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontAsset)) {
            return false;
        }
        FontAsset fontAsset = (FontAsset) obj;
        if (!Intrinsics.areEqual(this.fileName, fontAsset.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, fontAsset.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetPath, fontAsset.assetPath)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds fileName, then sha256, then assetPath, matching the fields equals
        // compares. fileName must be non-null here.
        return this.assetPath.hashCode() + r0.g_2.b(this.fileName.hashCode() * 31, this.sha256, 31);
    }

    public final String toString() {
        StringBuilder sb = r0.g_2.i("FontAsset(file=", this.fileName, ", sha256=", this.sha256, ", assetPath=");
        return a6.u_2.q(sb, this.assetPath, ")");
    }

    public FontAsset(String fileName, String sha256, String assetPath) {
        // Only assetPath is null-checked at construction.
        Intrinsics.checkNotNullParameter(assetPath, "assetPath");
        this.fileName = fileName;
        this.sha256 = sha256;
        this.assetPath = assetPath;
    }
}
