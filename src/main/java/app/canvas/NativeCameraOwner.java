/*
 * Value object naming a camera's owner by document generation, revision, page, surface and
 * viewport epochs, and pixel width and height. Equality covers all seven fields, so changing any
 * one of them yields an owner that no longer equals the old one. hashCode folds the same seven
 * fields, so equal owners hash alike.
 */
package app.canvas;

import app.coroutine.HashUtils;
import app.hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class NativeCameraOwner {
    public final long documentGeneration;
    public final long revision;
    public final String page;
    public final long surfaceEpoch;
    public final long viewportEpoch;
    public final int width;
    public final int height;

    public NativeCameraOwner(long DocumentGeneration, long Revision, String Page, long SurfaceEpoch, long ViewportEpoch, int Width, int Height) {
        // A null page throws here before any field is set, so every built instance holds a page.
        Intrinsics.checkNotNullParameter(Page, "page");
        this.documentGeneration = DocumentGeneration;
        this.revision = Revision;
        this.page = Page;
        this.surfaceEpoch = SurfaceEpoch;
        this.viewportEpoch = ViewportEpoch;
        this.width = Width;
        this.height = Height;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeCameraOwner)) {
            return false;
        }
        NativeCameraOwner o = (NativeCameraOwner) other;
        // Primitive fields compare with ==, and page compares by content through areEqual.
        return this.documentGeneration == o.documentGeneration && this.revision == o.revision && Intrinsics.areEqual(this.page, o.page) && this.surfaceEpoch == o.surfaceEpoch && this.viewportEpoch == o.viewportEpoch && this.width == o.width && this.height == o.height;
    }

    /**
     * Seeds with documentGeneration's hash times 31, folds in revision, page, surfaceEpoch,
     * viewportEpoch and width with factor 31 each, then adds height's hash last.
     */
    public int hashCode() {
        long generation = this.documentGeneration;
        int generationHash = Long.hashCode(generation) * 31;
        int pageHash = HashCombiner.combineString(HashCombiner.combineLong(this.revision, generationHash, 31), this.page, 31);
        long surface = this.surfaceEpoch;
        int surfaceHash = HashCombiner.combineLong(surface, pageHash, 31);
        int viewportHash = HashCombiner.combineLong(this.viewportEpoch, surfaceHash, 31);
        return Integer.hashCode(this.height) + HashUtils.combineInt(this.width, viewportHash, 31);
    }

    /**
     * Lists all seven fields in declaration order as NativeCameraOwner(name=value, ...).
     */
    public String toString() {
        long generation = this.documentGeneration;
        long revisionValue = this.revision;
        String pageValue = this.page;
        long surface = this.surfaceEpoch;
        StringBuilder sb = new StringBuilder("NativeCameraOwner(documentGeneration=");
        sb.append(generation);
        sb.append(", revision=");
        sb.append(revisionValue);
        sb.append(", page=");
        sb.append(pageValue);
        sb.append(", surfaceEpoch=");
        sb.append(surface);
        sb.append(", viewportEpoch=");
        sb.append(this.viewportEpoch);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(")");
        return sb.toString();
    }
}
