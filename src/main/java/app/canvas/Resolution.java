/*
 * Immutable result record compared by value. It holds lists of selected and transform ids, a tool
 * mode, and six strings that may be null: primary, scope, text, path and hit ids plus a blocked
 * reason. equals and hashCode cover the same nine fields, so equal resolutions always hash alike.
 */
package app.canvas;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Resolution {
    public final List selectedIds;
    public final String primaryId;
    public final List transformIds;
    public final String scopeId;
    public final ToolMode action;
    public final String textId;
    public final String blockedReason;
    public final String pathId;
    public final String hitId;

    public Resolution(List selectedIds, String str, List transformIds, String str2, ToolMode action, String str3, String str4, String str5, String str6) {
        this.selectedIds = selectedIds;
        this.primaryId = str;
        this.transformIds = transformIds;
        this.scopeId = str2;
        this.action = action;
        this.textId = str3;
        this.blockedReason = str4;
        this.pathId = str5;
        this.hitId = str6;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resolution)) {
            return false;
        }
        Resolution resolution = (Resolution) other;
        // action is compared with ==, by reference. Lists and strings go through
        // Intrinsics.areEqual, which accepts null on either side.
        return Intrinsics.areEqual(this.selectedIds, resolution.selectedIds) && Intrinsics.areEqual(this.primaryId, resolution.primaryId) && Intrinsics.areEqual(this.transformIds, resolution.transformIds) && Intrinsics.areEqual(this.scopeId, resolution.scopeId) && this.action == resolution.action && Intrinsics.areEqual(this.textId, resolution.textId) && Intrinsics.areEqual(this.blockedReason, resolution.blockedReason) && Intrinsics.areEqual(this.pathId, resolution.pathId) && Intrinsics.areEqual(this.hitId, resolution.hitId);
    }

    @Override
    public final int hashCode() {
        // selectedIds, transformIds and action are dereferenced directly, so a null in any of them
        // throws here. Each null string adds 0 instead.
        int iHashCode = this.selectedIds.hashCode() * 31;
        String str = this.primaryId;
        // Example: if selectedIds hashes to 1 and primaryId is null, this step gives (31 + 0) * 31
        // = 961.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        int iHashCode3 = (this.transformIds.hashCode() + iHashCode2) * 31;
        String str2 = this.scopeId;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int iHashCode5 = (this.action.hashCode() + iHashCode4) * 31;
        String str3 = this.textId;
        int iHashCode6 = (iHashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.blockedReason;
        int iHashCode7 = (iHashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.pathId;
        int iHashCode8 = (iHashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.hitId;
        return iHashCode8 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder, hitId and the closing text are handed to a6.u_2.q, and its result is
        // returned.
        return a6.u_2.q(new StringBuilder("Resolution(selectedIds=").append(this.selectedIds).append(", primaryId=").append(this.primaryId)
                .append(", transformIds=").append(this.transformIds).append(", scopeId=").append(this.scopeId).append(", action=").append(this.action)
                .append(", textId=").append(this.textId).append(", blockedReason=").append(this.blockedReason).append(", pathId=").append(this.pathId)
                .append(", hitId="), this.hitId, ")");
    }
}
