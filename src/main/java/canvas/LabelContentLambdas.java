/*
 * Draws thirty small pieces of button and list UI behind one three-argument function object,
 * choosing which piece runs from the integer fixed at construction. Each call casts its receiver
 * to a button scope or a list-item scope, its second argument to a Composer and its third to a
 * boxed int of change flags. It then asks the composer whether to draw. If so, the branch renders
 * a text label, a section title, an info row, or, for index 8, an icon, a gap and a label; if not,
 * it tells the composer to skip the group. Every branch returns the shared UnitValue.INSTANCE.
 */
package canvas;

import app.canvas.CanvasPanelsKt;

import java.util.ArrayList;
import core.UnitValue;
import app.canvas.pen.Composer;
import composition.CompositionLocalKey;
import lazy.ItemScope;
import vector.VectorDefaults;
import vector.LayoutHost;
import vector.VectorBuilder;
import icons.ListOf;
import text.TextWeights;
import functions.Function3;
import modifier.BaseModifier;
import units.ArrayUtil;
import paths.GestureTracker;
import theme.IconView;
import theme.LocalContentColors;
import theme.TextBlock;
import theme.ThemeColors;
import graphics.LongOps;
import graphics.SolidColor;
import layout.ButtonScope;
import layout.SizeModifiers;
import layout.SpacerHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves every label, so a caller picks a body by passing its index to the constructor;
 * the only instance field is that final index, and the one shared mutable value is the static icon
 * cache used by branch 8.
 */
public final class LabelContentLambdas implements Function3 {
    /**
     * Read once per invoke to pick the branch: 0 through 28 each match their own case, and any
     * other value, whether 29, negative or larger, falls to the default label.
     */
    public final int caseIndex;

    /**
     * Accepts any int without checking, since every value, even an out-of-range one, lands on some
     * branch in invoke.
     */
    public LabelContentLambdas(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The arguments are typed Object because of the generic Function3 shape, and each branch casts
     * them. A receiver of the wrong scope type or a non-Integer flag object throws
     * ClassCastException, and a null flag object throws NullPointerException while unboxing.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        int index = caseIndex;
        // The one value returned by every branch, so the result carries nothing beyond the drawing
        // done through the composer.
        UnitValue unit = UnitValue.INSTANCE;
        // Always false and never reassigned, so each `? true : notSet` ternary below reduces to
        // the comparison itself; branch 8 writes the comparison directly and gets the same result.
        boolean notSet = false;
        // Each case body follows one shape: cast, null-check the scope, ask the composer, then
        // either draw or skip, and return unit.
        switch (index) {
            case 0: {
                // The scope is only null-checked and never otherwise used by this body.
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                // Throws before any drawing if the scope is null, naming the Kotlin receiver
                // parameter in the message.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Passes the low flag bit and whether bits 0 and 4 together differ from 16. For
                // flags 16, 16 & 0x11 = 16 gives false with low bit 0; for 17 the masked value is
                // 17, giving true with low bit 1; for 0 the check gives true with low bit 0.
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    // Shows "Downloading"; apart from the label and composer, the arguments stay
                    // at zero, null or false, and the trailing 6, 0, 262142 match the other plain
                    // labels in this class.
                    TextBlock.render("下载中", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    // Taken when the composer declines: nothing is drawn and the composer is asked
                    // to move past the rest of this group.
                    c.skipToGroupEnd();
                }
                // Returned on both paths, so a skip looks the same to the caller as a draw.
                return unit;
            }
            // "Install now" button label, the only label here drawn with a weight argument.
            case 1: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    // TextWeights.strong goes in the fifth slot, and the trailing ints 1572870 and
                    // 262078 replace the plain labels' 6 and 262142 in the same call; copying this
                    // call for a plain label means restoring both.
                    TextBlock.render("立即安装", null, 0L, 0L, TextWeights.strong, 0L, 0L, 0, false, 0, 0, null, c, 1572870, 0, 262078);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // "Retry" button label, drawn with the same plain argument set as branch 0.
            case 2: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("重试", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // "Check for updates" button label.
            case 3: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("检查更新", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Label mixing Latin and Chinese text for the native canvas and import action; it is
            // rendered as one string.
            case 4: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("Native 本地画布 / 导入", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // First list-item body: the receiver is cast to ItemScope and checked under the item
            // receiver name instead of the button one.
            case 5: {
                ItemScope scope = (ItemScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    // Info row with a title about photos and camera and a subtitle saying they are
                    // only insertable canvas material; the third argument is null and 54, 4 are
                    // the trailing ints.
                    CanvasPanelsKt.InfoRow("照片与相机", "仅作为画布内的插入素材，不占用首页入口", null, c, 54, 4);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Section heading "Appearance" for a list item; only the text, composer and 6 are
            // passed.
            case 6: {
                ItemScope scope = (ItemScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    CanvasPanelsKt.SectionTitle("外观", c, 6);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Section heading "App", built the same way as branch 6.
            case 7: {
                ItemScope scope = (ItemScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    CanvasPanelsKt.SectionTitle("应用", c, 6);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // The only branch that draws more than one element: an icon, a fixed gap and a label
            // in a row.
            case 8: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Same decision as the other branches, written without the always-false ternary.
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Logout icon vector, built once and cached
                    LayoutHost icon = ListOf.cached;
                    // Built only while the static field is null. After the first build every later
                    // call reuses the same object, so edits to the path below show up only when
                    // the cache starts empty.
                    if (icon == null) {
                        // The builder is named by the given string and receives 24 for each of its
                        // four dimension arguments, so the path coordinates below lie in a 0 to 24
                        // box.
                        VectorBuilder builder = new VectorBuilder("AutoMirrored.Outlined.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int tint = VectorDefaults.defaultType;
                        // One solid brush fills the whole path, both outlines included.
                        SolidColor brush = new SolidColor(LongOps.defaultColor);
                        GestureTracker tracker = new GestureTracker(4);
                        // First closed outline, traced: (17, 8), relative step to (15.59, 9.41),
                        // (17.17, 11), left to (9, 11), down to (9, 13), right to (17.17, 13),
                        // relative step to (15.59, 14.58), (17, 16), relative step to (21, 12),
                        // back to (17, 8), an arrow pointing right.
                        tracker.moveTo(17.0F, 8.0F);
                        tracker.lineToRelative(-1.41F, 1.41F);
                        tracker.lineTo(17.17F, 11.0F);
                        tracker.horizontalLineTo(9.0F);
                        tracker.verticalLineToRelative(2.0F);
                        tracker.horizontalLineToRelative(8.17F);
                        tracker.lineToRelative(-1.58F, 1.58F);
                        tracker.lineTo(17.0F, 16.0F);
                        tracker.lineToRelative(4.0F, -4.0F);
                        tracker.lineTo(17.0F, 8.0F);
                        tracker.close();
                        // Second closed outline, traced: (5, 5), right to (12, 5), up to (12, 3),
                        // left to (5, 3), curve to (3, 5), down to (3, 19), relative curve to (5,
                        // 21), right to (12, 21), up to (12, 19), left to (5, 19), up to (5, 5),
                        // an open frame on the left.
                        tracker.moveTo(5.0F, 5.0F);
                        tracker.horizontalLineToRelative(7.0F);
                        tracker.verticalLineTo(3.0F);
                        tracker.horizontalLineTo(5.0F);
                        tracker.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                        tracker.verticalLineToRelative(14.0F);
                        tracker.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        tracker.horizontalLineToRelative(7.0F);
                        tracker.verticalLineToRelative(-2.0F);
                        tracker.horizontalLineTo(5.0F);
                        tracker.verticalLineTo(5.0F);
                        tracker.close();
                        // Both subpaths go in as one path node list with the single brush, so they
                        // share one fill.
                        VectorBuilder.addPath(builder, (ArrayList) tracker.nodes, 0, brush);
                        icon = builder.build();
                        // Stored only after a full build, so a failure inside the builder leaves
                        // the cache null and the next call tries again.
                        ListOf.cached = icon;
                    }
                    // The content-color key is read here for the icon tint and consumed again
                    // below for the label, so both follow the same composition-local value.
                    CompositionLocalKey localContentColor = LocalContentColors.local;
                    long color = ((ThemeColors) c.consume(localContentColor)).tint;
                    BaseModifier alignment = BaseModifier.INSTANCE;
                    // Icon sized 18 through the size modifier on the base modifier, with the theme
                    // tint and no description.
                    IconView.render(icon, null, SizeModifiers.size(alignment, 18), color, c, 432, 0);
                    // An 8-wide spacer separates the icon from the text.
                    SpacerHelpers.spacer(c, SizeModifiers.width(alignment, 8));
                    // "Log out" label, colored by consuming the same key again instead of reusing
                    // color; passing a color changes the trailing mask to 262138.
                    TextBlock.render("退出登录", null, ((ThemeColors) c.consume(localContentColor)).tint, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262138);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Same "Log out" text and coloring as branch 8, but with no icon or spacer.
            case 9: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("退出登录", null, ((ThemeColors) c.consume(LocalContentColors.local)).tint, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262138);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // "Cancel" button label; the same text appears in branches 19 and 21, each reached by
            // its own index.
            case 10: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Button label for returning to the Chrome browser.
            case 11: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("回到 Chrome", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // "Cancel login" button label.
            case 12: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("取消登录", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Section heading "Account" for a list item.
            case 13: {
                ItemScope scope = (ItemScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    CanvasPanelsKt.SectionTitle("账号", c, 6);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Section heading "Workspace" for a list item.
            case 14: {
                ItemScope scope = (ItemScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    CanvasPanelsKt.SectionTitle("工作区", c, 6);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Info row saying Markdown, free shapes and handwritten ink are stored in one canvas;
            // same argument pattern as branch 5.
            case 15: {
                ItemScope scope = (ItemScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    CanvasPanelsKt.InfoRow("画布文档", "Markdown、自由图形和手写墨迹保存在同一份画布中", null, c, 54, 4);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // "Got it" acknowledgement button label.
            case 16: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("知道了", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // "Export document" button label.
            case 17: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("导出文档", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // "Confirm move" button label.
            case 18: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("确认移动", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Second "Cancel" label, identical in output to branches 10 and 21.
            case 19: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Label for exporting a copy and then opening it.
            case 20: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("导出副本后打开", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Label for explicitly replacing the current working copy.
            case 22: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("明确替换当前工作副本", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // "Retry save" button label.
            case 23: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("重试保存", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // "Continue editing" button label.
            case 24: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("继续编辑", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // "Discard explicitly" button label.
            case 25: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("明确丢弃", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // "Keep input" button label.
            case 26: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("保留输入", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // "Retry preview" button label.
            case 27: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("重试预览", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Label for leaving the current group, one of only two drawn with a sized text
            // argument.
            case 28: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    // ArrayUtil.sp(12) fills the fourth argument where other labels pass 0L, and
                    // the trailing ints change to 24582 and 262126 to match.
                    TextBlock.render("退出当前组", null, 0L, ArrayUtil.sp(12), null, 0L, 0L, 0, false, 0, 0, null, c, 24582, 0, 262126);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Runs for index 29 and for every index no case names, showing the label for entering
            // the selected group with the same sized text as branch 28.
            default: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : notSet)) {
                    TextBlock.render("进入选中组", null, 0L, ArrayUtil.sp(12), null, 0L, 0L, 0, false, 0, 0, null, c, 24582, 0, 262126);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
