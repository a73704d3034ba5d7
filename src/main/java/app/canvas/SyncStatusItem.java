/*
 * Item content that shows one InfoRow whose text comes from ProjectUtils.statusText for the sync
 * status and local image count. Its third argument is built by l1.l_2.d under key 528218658 from
 * onOpenLogin and detail. It draws only when composer.S allows, using the same bit test on
 * changedArg as LocalFilesSheet, and otherwise calls composer.V().
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class SyncStatusItem implements p9.f_2 {
    public final CompanionPalette $detail;
    public final int $localImageCount;
    public final p9.a_2 $onOpenLogin;
    public final ProjectSyncStatus $syncStatus;

    public SyncStatusItem(ProjectSyncStatus syncStatus, int localImageCount, p9.a_2 onOpenLogin, CompanionPalette detail) {
        this.$syncStatus = syncStatus;
        this.$localImageCount = localImageCount;
        this.$onOpenLogin = onOpenLogin;
        this.$detail = detail;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        b0.c_2 itemScope = (b0.c_2) scope;
        b1.l0_2 composer = (b1.l0_2) composerArg;
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            CanvasPanelsKt.InfoRow("同步状态", ProjectUtils.statusText(this.$syncStatus, this.$localImageCount), l1.l_2.d(528218658, new b1.n0_2(6, this.$onOpenLogin, this.$detail), composer), composer, 390, 0);
        } else {
            composer.V();
        }
        return a9.q_2.a;
    }
}
