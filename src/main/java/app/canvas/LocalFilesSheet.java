/*
 * Lays out a bottom-sheet column from eight captured values: a heading and a hint, a clickable row
 * that opens a file, a control built from buttonAction, an optional y0.c4_2.c element, error and
 * unreadable-file notices, a recent heading and a list. isSyncing disables both the row and the
 * control, errorMessage feeds the notice and is shared with both actions and the list, and
 * localFiles supplies the unreadable count and the list content.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class LocalFilesSheet implements p9.f_2 {
    public final p9.c_2 $onFileSelected;
    public final b1.i1_2 $errorMessage$delegate;
    public final b1.i1_2 $hasRecent$delegate;
    public final b1.i1_2 $isSyncing$delegate;
    public final b1.i1_2 $localFiles$delegate;
    public final b1.i1_2 $onDelete$delegate;
    public final p9.a_2 $onDismiss;
    public final b1.i1_2 $onRename$delegate;

    public LocalFilesSheet(p9.c_2 onFileSelected, p9.a_2 onDismiss, b1.i1_2 isSyncing$delegate, b1.i1_2 errorMessage$delegate, b1.i1_2 onDelete$delegate, b1.i1_2 onRename$delegate, b1.i1_2 hasRecent$delegate, b1.i1_2 localFiles$delegate) {
        this.$onFileSelected = onFileSelected;
        this.$onDismiss = onDismiss;
        this.$isSyncing$delegate = isSyncing$delegate;
        this.$errorMessage$delegate = errorMessage$delegate;
        this.$onDelete$delegate = onDelete$delegate;
        this.$onRename$delegate = onRename$delegate;
        this.$hasRecent$delegate = hasRecent$delegate;
        this.$localFiles$delegate = localFiles$delegate;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        z.v_2 columnScope = (z.v_2) scope;
        b1.l0_2 composer = (b1.l0_2) composerArg;
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // The body runs only when composer.S returns true; its second argument tests whether bits
        // 0 and 4 of intValue differ from bit 4 alone, so 16 passes false and 17 passes true, and
        // otherwise composer.V() is the only call made.
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            r1.q_2 paddedModifier = z.b_2.q(z.f1_2.c(r1.n_2.b, 1.0f), 16, 0.0f, 2);
            float bottomPadding = 24;
            // Adds the 24 held in bottomPadding as the fourth float on top of paddedModifier,
            // which already applies 16.
            r1.q_2 columnModifier = z.b_2.r(paddedModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            z.u_2 measurePolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            b1.x1_2 localMap = composer.l();
            r1.q_2 materializedModifier = r1.a_2.c(composer, columnModifier);
            r2.h_2.e.getClass();
            r2.f_2 nodeFactory = r2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, measurePolicy, r2.g_2.f);
            b1.u_2.z(composer, localMap, r2.g_2.e);
            b1.u_2.z(composer, compositeKeyHash, r2.g_2.g);
            b1.u_2.v(composer, r2.g_2.h);
            b1.u_2.z(composer, materializedModifier, r2.g_2.d);
            y0.u6_2.b("\u672c\u5730\u753b\u5e03", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((y0.d7_2) composer.j(y0.f7_2.a)).h, composer, 6, 0, 131070);
            long fontSize = s9.a_2.A(12);
            b1.d3_2 localColors = y0.h0_2.a;
            long color = ((y0.g0_2) composer.j(localColors)).s;
            r1.q_2 hintModifier = z.b_2.r(r1.n_2.b, 0.0f, 4, 0.0f, 12, 5);
            y0.u6_2.b("\u4fdd\u5b58\u5728\u6b64\u8bbe\u5907\uff0c\u65e0\u9700\u767b\u5f55\u3002", hintModifier, color, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            r1.q_2 rowModifier = z.f1_2.f(r1.n_2.b, 56, 0.0f, 2);
            // The row is enabled only while CanvasPanelsKt.isSet reports false for isSyncing; the
            // control built from buttonAction reads the same delegate directly through getValue.
            boolean clickEnabled = !CanvasPanelsKt.isSet(this.$isSyncing$delegate);
            p9.c_2 onFileSelected = this.$onFileSelected;
            p9.a_2 onDismiss = this.$onDismiss;
            b1.i1_2 errorMessage = this.$errorMessage$delegate;
            // Uses | rather than || so composer.f is called on both callbacks every time, not only
            // until the first true.
            boolean changed = composer.f(onFileSelected) | composer.f(onDismiss);
            Object openAction = composer.P();
            b1.g_2 empty = b1.n_2.a;
            // openAction is rebuilt and stored with k0 when either callback is flagged or the read
            // value is the b1.n_2.a sentinel; otherwise the ActionLambda created earlier with tag
            // 16 is reused.
            if (changed || openAction == empty) {
                openAction = new app.editor.actions.ActionLambda(onFileSelected, onDismiss, errorMessage, 16);
                composer.k0(openAction);
            }
            r1.q_2 clickableModifier = t.m_2.i(rowModifier, clickEnabled, null, null, (p9.a_2) openAction, 14);
            y0.s1_2.a(ComposableSingletons$CanvasPanelsKt.keepContent, clickableModifier, ComposableSingletons$CanvasPanelsKt.keepSupportingContent, ComposableSingletons$CanvasPanelsKt.keepLeadingContent, null, null, 0.0f, 0.0f, composer, 27654, 484);
            b1.i1_2 isSyncing = this.$isSyncing$delegate;
            boolean buttonEnabled = !((Boolean) isSyncing.getValue()).booleanValue();
            r1.q_2 buttonModifier = z.f1_2.f(z.f1_2.c(r1.n_2.b, 1.0f), 48, 0.0f, 2);
            b1.i1_2 onDelete = this.$onDelete$delegate;
            b1.i1_2 onRename = this.$onRename$delegate;
            Object buttonAction = composer.P();
            // Unlike openAction, this one is rebuilt only when the read value is the sentinel,
            // with no change check on its captured values, and it uses tag 17 where openAction
            // uses 16.
            if (buttonAction == empty) {
                buttonAction = new app.editor.actions.ActionLambda(onDelete, onRename, errorMessage, 17);
                composer.k0(buttonAction);
            }
            y0.g4_2.d((p9.a_2) buttonAction, buttonModifier, buttonEnabled, null, null, null, null, composer, 805306422);
            b1.i1_2 hasRecent = this.$hasRecent$delegate;
            // The y0.c4_2.c element is skipped only when both hasRecent and isSyncing are false;
            // either one being true shows it. Each arm calls a0 with its own key and then
            // p(false), so both arms keep the same a0 and p pairing.
            if (!((Boolean) hasRecent.getValue()).booleanValue() && !((Boolean) isSyncing.getValue()).booleanValue()) {
                composer.a0(-1316379097);
                composer.p(false);
            } else {
                composer.a0(927458306);
                y0.c4_2.c(z.b_2.q(z.f1_2.c(r1.n_2.b, 1.0f), 0.0f, 8, 1), 0L, 0L, 0, 0.0f, composer, 6);
                composer.p(false);
            }
            String message = (String) errorMessage.getValue();
            // The notice appears only for a non-null message and uses the w color field, not the s
            // field used for the hint text.
            if (message != null) {
                composer.a0(-1313472103);
                r1.q_2 errorModifier = z.b_2.q(r1.n_2.b, 0.0f, 8, 1);
                long errorColor = ((y0.g0_2) composer.j(localColors)).w;
                long errorFontSize = s9.a_2.A(12);
                y0.u6_2.b(message, errorModifier, errorColor, errorFontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.p(false);
            } else {
                composer.a0(-1313472104);
                composer.p(false);
            }
            b1.i1_2 localFiles = this.$localFiles$delegate;
            // Shown only when at least one local file was counted as unreadable; a count of 0
            // shows nothing.
            if (((DirectoryListing) localFiles.getValue()).unreadable > 0) {
                composer.a0(-1313324574);
                r1.q_2 warningModifier = z.b_2.q(r1.n_2.b, 0.0f, 8, 1);
                long warningFontSize = s9.a_2.A(12);
                long warningColor = ((y0.g0_2) composer.j(localColors)).s;
                y0.u6_2.b("\u90e8\u5206\u672c\u5730\u6587\u4ef6\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\uff0c\u539f\u6587\u4ef6\u5df2\u4fdd\u7559\u3002", warningModifier, warningColor, warningFontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                composer.p(false);
            } else {
                composer.a0(-1316379097);
                composer.p(false);
            }
            long recentFontSize = s9.a_2.A(12);
            long recentColor = ((y0.g0_2) composer.j(localColors)).s;
            r1.q_2 recentModifier = z.b_2.r(r1.n_2.b, 0.0f, 16, 0.0f, 4, 5);
            // The recent heading is drawn on every pass, whatever hasRecent or the listing holds.
            y0.u6_2.b("\u6700\u8fd1\u6253\u5f00", recentModifier, recentColor, recentFontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            r1.q_2 listModifier = z.f1_2.f(z.f1_2.c(r1.n_2.b, 1.0f), 0.0f, 360, 1);
            boolean listChanged = composer.f(onFileSelected) | composer.f(onDismiss);
            Object listContent = composer.P();
            // Follows the same rebuild rule as openAction: a new RecentFilesList holding
            // localFiles, both callbacks and the three state delegates replaces the stored one
            // when either callback is flagged or the sentinel is read.
            if (listChanged || listContent == empty) {
                RecentFilesList recentFilesList = new RecentFilesList(localFiles, onFileSelected, onDismiss, isSyncing, errorMessage, hasRecent);
                composer.k0(recentFilesList);
                listContent = recentFilesList;
            }
            a.a_2.b(6, 510, null, composer, (p9.c_2) listContent, null, listModifier, null, null, null, null, false);
            // This is the only p call that passes true; every conditional arm above closes with
            // p(false).
            composer.p(true);
        } else {
            composer.V();
        }
        return a9.q_2.a;
    }
}
