/*
 * Composables and helpers for canvas projects: a clickable title row, delete, action and rename
 * dialogs, a display name and a share intent. Each composable follows the same pattern. It calls
 * b0 with its own key and folds per-argument change bits into its flags. It runs its body only
 * when composer.S allows it, and otherwise calls V. Finally, if composer.t() is non-null, it
 * stores a lambda holding its own arguments in that result's d field. UNTITLED_NAMES links
 * displayName and RenameDialog: placeholder names show a type-based default and are edited from an
 * empty field.
 */
package app.canvas;

import android.content.Context;
import android.content.Intent;

import java.util.Locale;
import java.util.Set;

import app.tasks.TaskLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ProjectDialogs {
    /**
     * Entries are compared with the trimmed name lowercased under Locale.ROOT, so they must be
     * lowercase. "Untitled Canvas" matches, but "Untitled canvas 2" does not.
     */
    public static final Set UNTITLED_NAMES = s9.a_2.X(new String[]{"untitled", "untitled note", "untitled canvas",
            "\u672a\u547d\u540d"});

    public static final void ProjectTitleLabel(e2.f_2 modifier, String title, y1.s_2 color, p9.a_2 onClick, b1.l0_2 composer, int i, int i2) {
        composer.b0(1361423826);
        // Each argument gets a bit pair in the flags: modifier 4/2, title 32/16, color 256/128 and
        // onClick 2048/1024. The higher value is used when composer.f or h reports a change. title
        // is probed only when the caller left its 48 bits clear.
        int i3 = i | (composer.f(modifier) ? 4 : 2);
        if ((i & 48) == 0) {
            i3 |= composer.f(title) ? 32 : 16;
        }
        int defaultColor = i2 & 4;
        int i4;
        y1.s_2 resolvedColor;
        // Bit 4 of i2 means color was left at its default. Its slot then gets 384 without asking
        // the composer, and resolvedColor becomes null once the body runs.
        if (defaultColor != 0) {
            i4 = i3 | 384;
            resolvedColor = color;
        } else {
            resolvedColor = color;
            i4 = i3 | (composer.f(color) ? 256 : 128);
        }
        int i5 = i4 | (composer.h(onClick) ? 2048 : 1024);
        // The mask 1171 keeps bit 0 and the lower bit of each pair. The body is skipped only when
        // the result is 1170, meaning every pair took its lower value (2, 16, 128, 1024) and bit 0
        // is clear. A defaulted color's 384 contains 128, so it counts as unchanged.
        if (composer.S(i5 & 1, (i5 & 1171) != 1170)) {
            if (defaultColor != 0) {
                resolvedColor = null;
            }
            CompanionPalette companionPalette = (CompanionPalette) composer.j(AppThemeLocal.defaultFont);
            // A null color, including the defaulted case, falls back to the palette's ink. The one
            // value j is passed to both drawing calls below.
            long j = resolvedColor != null ? resolvedColor.a : companionPalette.ink;
            r1.n_2 companion = r1.n_2.b;
            r1.q_2 modifierClickable = t.m_2.i(z.f1_2.e(z.f1_2.c(companion, 1.0f), 52), false, null, new z2.i(0), onClick, 11);
            float f = 20;
            r1.q_2 modifierPadded = z.b_2.q(modifierClickable, f, 0.0f, 2);
            r1.h_2 verticalAlignment = r1.b_2.p;
            z.c1_2 rowMeasurePolicy = z.b1_2.a(z.h_2.a, verticalAlignment, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            b1.x1_2 localMap = composer.l();
            r1.q_2 modifierMaterialize = r1.a_2.c(composer, modifierPadded);
            r2.f_2 composeNodeFactory = r2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(composeNodeFactory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, rowMeasurePolicy, r2.g_2.f);
            b1.u_2.z(composer, localMap, r2.g_2.e);
            b1.u_2.z(composer, currentCompositeKeyHash, r2.g_2.g);
            b1.u_2.v(composer, r2.g_2.h);
            b1.u_2.z(composer, modifierMaterialize, r2.g_2.d);
            y0.i1_2.b(modifier, null, z.f1_2.i(companion, f), j, composer, i5 & 14 | 432, 0);
            z.b_2.d(composer, z.f1_2.m(companion, 16));
            // i5 >> 3 & 14 moves title's 32/16 pair down to 4/2; for example, 32 >> 3 is 4,
            // matching the slot of the call's first argument.
            y0.u6_2.b(title, null, j, s9.a_2.A(15), null, 0L, 0L, 0, false, 0, 0, null, composer, i5 >> 3 & 14 | 24576, 0, 262122);
            composer.p(true);
        } else {
            composer.V();
        }
        b1.d2_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The stored lambda receives resolvedColor, which is null when color was defaulted,
            // together with the original i and i2.
            scopeUpdate.d = new ProjectRowLambda(modifier, title, resolvedColor, onClick, i, i2, 0);
        }
    }

    public static final void DeleteDialog(CanvasProject canvasProject, p9.a_2 onDelete, p9.a_2 onDismiss, b1.l0_2 composer, int i) {
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.b0(-1822372147);
        // Only canvasProject (4/2) and onDelete (32/16) are probed. onDismiss is not passed to
        // composer.h, so bits in its slot can come only from i.
        int i2 = i | (composer.f(canvasProject) ? 4 : 2) | (composer.h(onDelete) ? 32 : 16);
        // 147 is 128+16+2+1. The body is skipped only when the masked flags equal 146, which
        // requires both probed arguments unchanged, bit 0 clear and bit 128 already set in i. The
        // same test guards ActionDialog and RenameDialog.
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            y0.g4_2.a(onDismiss, l1.l_2.d(-1438548715, new IconSingletonLambda(onDelete, 1), composer), null,
                    l1.l_2.d(1908366615, new IconSingletonLambda(onDismiss, 2), composer), l1.l_2.d(960314649, new DeleteConfirmContent(canvasProject, 1), composer),
                    ComposableSingletons$CanvasPanelsKt.deleteDialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
        } else {
            composer.V();
        }
        b1.d2_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TaskLambda(canvasProject, onDelete, onDismiss, i, 5);
        }
    }

    public static final void ActionDialog(CanvasProject canvasProject, p9.c_2 onAction, p9.a_2 onDismiss, b1.l0_2 composer, int i) {
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.b0(-223133898);
        int i2 = i | (composer.f(canvasProject) ? 4 : 2) | (composer.h(onAction) ? 32 : 16);
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            // The palette is read from the AppThemeLocal.defaultFont local. Its surface color goes
            // to y0.a3_2.a, and the palette itself goes into the content lambda along with
            // onAction.
            CompanionPalette companionPalette = (CompanionPalette) composer.j(AppThemeLocal.defaultFont);
            y0.a3_2.a(onDismiss, null, y0.a3_2.f(6, 2, composer, true), 0.0f, false, null, companionPalette.surface, 0L, 0.0f, 0L, null, null,
                    null, l1.l_2.d(-1104970092, new BottomSheetLambda(canvasProject, companionPalette, onAction, 1), composer), composer, 6, 3072, 8122);
        } else {
            composer.V();
        }
        b1.d2_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ProjectStepHandler(canvasProject, onAction, onDismiss, i, 1);
        }
    }

    public static final void RenameDialog(CanvasProject canvasProject, p9.c_2 onRename, p9.a_2 onDismiss, b1.l0_2 composer, int i) {
        Intrinsics.checkNotNullParameter(onRename, "onRename");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.b0(-665428289);
        int i2 = i | (composer.f(canvasProject) ? 4 : 2) | (composer.h(onRename) ? 32 : 16);
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            String strTrim = StringsKt.trim(canvasProject.name).toString();
            String lowerCase = strTrim.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Placeholder names start the field empty.
            if (UNTITLED_NAMES.contains(lowerCase)) {
                strTrim = "";
            }
            // This state is built only when P returns the empty marker, so later changes to
            // canvasProject.name do not reset it. It starts from the trimmed name with
            // c3.e0_2.b(0, length); for example, "Plan" gives (0, 4).
            Object objRememberedValue = composer.P();
            b1.g_2 composerEmpty = b1.n_2.a;
            if (objRememberedValue == composerEmpty) {
                objRememberedValue = b1.u_2.s(new h3.u_2(4, c3.e0_2.b(0, strTrim.length()), strTrim));
                composer.k0(objRememberedValue);
            }
            b1.i1_2 mutableState = (b1.i1_2) objRememberedValue;
            // This is true when onRename's slot holds 32, meaning it was reported changed. In that
            // case, or on first use, the confirm action is rebuilt around the same mutableState,
            // so it does not keep an old onRename.
            boolean zChanged = (i2 & 112) == 32;
            Object objRememberedValue2 = composer.P();
            if (zChanged || objRememberedValue2 == composerEmpty) {
                objRememberedValue2 = new StateSyncAction(onRename, mutableState, 1);
                composer.k0(objRememberedValue2);
            }
            p9.a_2 confirmAction = (p9.a_2) objRememberedValue2;
            y0.g4_2.a(onDismiss, l1.l_2.d(-281604857, new ComposeBodyLambda(confirmAction, mutableState, 1), composer), null,
                    l1.l_2.d(-1229656823, new IconSingletonLambda(onDismiss, 3), composer), ComposableSingletons$CanvasPanelsKt.deleteSlot,
                    l1.l_2.d(1643232524, new TaskLambda(confirmAction, mutableState, canvasProject, 6), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    1772598, 16276);
        } else {
            composer.V();
        }
        b1.d2_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ProjectStepHandler(canvasProject, onRename, onDismiss, i, 0);
        }
    }

    public static final String displayName(CanvasProject canvasProject) {
        Intrinsics.checkNotNullParameter(canvasProject, "<this>");
        String str = canvasProject.name;
        String str2 = canvasProject.canvasType;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "canvasType");
        // A name that trims to empty or to a placeholder falls through to a default chosen by
        // canvasType. For example, "  Untitled Note " does: "note" picks the first escaped string
        // and any other type picks the second. Otherwise the trimmed name is returned, so " Plan "
        // gives "Plan".
        String strTrim = StringsKt.trim(str).toString();
        if (strTrim.length() > 0) {
            String lowerCase = strTrim.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (!UNTITLED_NAMES.contains(lowerCase)) {
                return strTrim;
            }
        }
        return str2.equals("note") ? "\u672a\u547d\u540d\u7b14\u8bb0" : "\u672a\u547d\u540d\u753b\u5e03";
    }

    public static final void shareProject(Context context, CanvasProject canvasProject) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvasProject, "project");
        ja.q_2 mediaType = ApiClient.jsonMediaType;
        // The shared text is a link built from mapDocumentType(canvasType) and projectId. The
        // subject is displayName, so a placeholder-named project gets the type default as its
        // subject.
        Intent intentPutExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", "https://app.example/" + CanvasPanelsKt.mapDocumentType(canvasProject.canvasType) + "/" + canvasProject.projectId).putExtra("android.intent.extra.SUBJECT", displayName(canvasProject));
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
        // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity.
        context.startActivity(Intent.createChooser(intentPutExtra, "\u5206\u4eab\u94fe\u63a5").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
