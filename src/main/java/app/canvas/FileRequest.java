/*
 * Immutable value describing a file request: an id, a save flag and four strings, with equality
 * and hashing over all six fields. It satisfies Identifiable by returning the id.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class FileRequest implements Identifiable {

    public final Object id;
    public final boolean save;
    public final String fileName;
    public final String mime;
    public final String title;
    public final String label;

    /**
     * Only fileName is rejected when null. A null id is accepted and hashes as 0.
     */
    public FileRequest(Object obj, boolean z, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "fileName");
        this.id = obj;
        this.save = z;
        this.fileName = str;
        this.mime = str2;
        this.title = str3;
        this.label = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileRequest)) {
            return false;
        }
        FileRequest other = (FileRequest) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (this.save != other.save) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, other.mime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        Object obj = this.id;
        // The hash folds the fields in declaration order with multiplier 31, starting from the
        // id's hash (0 when null) and adding label's hash last without a further multiply.
        return this.label.hashCode() + r0.g_2.b(r0.g_2.b(r0.g_2.b(a6.u_2.h((obj == null ? 0 : obj.hashCode()) * 31, 31, this.save), this.fileName, 31), this.mime, 31), this.title, 31);
    }

    @Override
    public final String toString() {
        // The label field appears in this text under the key data.
        return "FileRequest(id=" + this.id + ", save=" + this.save + ", fileName=" + this.fileName + ", mime=" + this.mime + ", title=" + this.title + ", data=" + this.label + ")";
    }

}
