/*
 * Holds one canvas project as an immutable value with seven fields, plus value-based equals,
 * hashCode and toString. copy$default builds a changed copy, and a bit mask picks which fields
 * keep their current values. The id and kind fields mirror projectId and canvasType and are not
 * compared separately.
 */
package app.canvas;

import app.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasProject {
    public final String canvasType;
    public final String description;
    public final boolean isFavorite;
    public final String name;
    public final String projectId;
    public final String thumbnailUrl;
    public final String updatedAt;
    // The id and the canvas type under the names the home thumbnails (PenInputLambda kind 18) read.
    public final String id;
    public final String kind;

    public CanvasProject(String str, String str2, String str3, String str4, String str5, String str6, boolean z) {
        this.projectId = str;
        this.name = str2;
        this.canvasType = str3;
        this.description = str4;
        this.updatedAt = str5;
        this.thumbnailUrl = str6;
        this.isFavorite = z;
        this.id = str;
        this.kind = str3;
    }

    /**
     * Builds a copy where a set mask bit keeps the current value: 2 for name, 16 for updatedAt and
     * 64 for isFavorite. All other fields are always copied. For example, mask 66 (2 | 64) keeps
     * name and favorite and takes updatedAt from str2.
     */
    public static CanvasProject copy$default(CanvasProject canvasProject, String str, String str2, boolean z, int i) {
        String str3 = canvasProject.projectId;
        if ((i & 2) != 0) {
            str = canvasProject.name;
        }
        String str4 = str;
        String str5 = canvasProject.canvasType;
        String str6 = canvasProject.description;
        if ((i & 16) != 0) {
            str2 = canvasProject.updatedAt;
        }
        String str7 = str2;
        String str8 = canvasProject.thumbnailUrl;
        if ((i & 64) != 0) {
            z = canvasProject.isFavorite;
        }
        // Reading the class here makes a null receiver throw before the copy is built.
        canvasProject.getClass();
        return new CanvasProject(str3, str4, str5, str6, str7, str8, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanvasProject)) {
            return false;
        }
        CanvasProject canvasProject = (CanvasProject) obj;
        if (!Intrinsics.areEqual(this.projectId, canvasProject.projectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, canvasProject.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canvasType, canvasProject.canvasType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, canvasProject.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, canvasProject.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUrl, canvasProject.thumbnailUrl)) {
            return false;
        }
        return this.isFavorite == canvasProject.isFavorite;
    }

    public final int hashCode() {
        // projectId is hashed directly, so a null id would throw here. The next four fields are
        // folded in with the multiplier 31.
        int combine = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.projectId.hashCode() * 31, this.name, 31), this.canvasType, 31), this.description, 31), this.updatedAt, 31);
        String str = this.thumbnailUrl;
        // A null thumbnailUrl adds 0, so projects that differ only by a null versus empty
        // thumbnail can still hash differently.
        return Boolean.hashCode(this.isFavorite) + ((combine + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        String str = this.projectId;
        String str2 = this.name;
        String str3 = this.canvasType;
        String str4 = this.description;
        String str5 = this.updatedAt;
        String str6 = this.thumbnailUrl;
        boolean z = this.isFavorite;
        // The first field is printed with the label "id", not "projectId".
        StringBuilder describe = HashCombiner.describe("CanvasProject(id=", str, ", name=", str2, ", canvasType=");
        describe.append(str3);
        describe.append(", description=");
        describe.append(str4);
        describe.append(", updatedAt=");
        describe.append(str5);
        describe.append(", thumbnailUrl=");
        describe.append(str6);
        describe.append(", isFavorite=");
        describe.append(z);
        describe.append(")");
        return describe.toString();
    }
}
