/*
 * Content lambda that draws one small piece of UI for a stored label, with the variant picked by
 * tag. Tags 0, 1 and 7 hand the label to banner, section-title and header helpers with fixed
 * changed flags. Tag 9 maps a tool name to a vector icon. Every other tag draws the label as text,
 * some at an explicit 12 or 14 sp size. The text and icon variants first ask the composer, from
 * the changed flags, whether to draw; otherwise they skip to the end of the current group.
 */
package app.canvas;

import com.dalreto.canvas.NativeCanvasActivity;

import java.util.ArrayList;

public final class CanvasToolContent implements p9.Function2 {
    public final int tag;
    public final String label;

    /**
     * The first argument is not stored; this constructor and the two-argument one below build
     * identical objects.
     */
    public CanvasToolContent(int ignored, String label, int tag) {
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch returns the same unit value, so callers get nothing but the UI side
        // effects.
        a9.UnitValue unit = a9.UnitValue.INSTANCE;
        switch (this.tag) {
            case 0: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                // Tag 0 ignores changedArg and passes a fixed flag value built from 1.
                CanvasPanelsKt.showTextBanner(this.label, composer, app.canvas.pen.ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                // Tag 1 differs from tag 0 only in the helper it calls and in the fixed value 7
                // given to updateChangedFlags.
                CanvasPanelsKt.SectionTitle(this.label, composer, app.canvas.pen.ComposeUtils.updateChangedFlags(7));
                return unit;
            }
            case 2: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                int flags = (Integer) changedArg;
                int token = NativeCanvasActivity.NO_TOKEN;
                // The composer gets the low bit of the flags and whether the low two bits differ
                // from 2. For example, flags 2 yields 0 and false, and flags 3 yields 1 and true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Plain text: every style argument is left at zero or null, so only the label
                    // and the composer carry information.
                    y0.TextBlock.text(this.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // When the composer says not to draw, the group is skipped, so nothing from
                    // this lambda is emitted on that pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Tags 3, 4, 6, 8 and the default branch draw exactly as tag 2 does.
            case 3: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    y0.TextBlock.text(this.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    y0.TextBlock.text(this.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Tag 5 is the only variant with a 12 sp size. It goes in the fourth argument
                    // and is paired with the 24576 and 262126 constants used by every sized-text
                    // variant.
                    long fontSize = s9.ArrayUtil.sp(12);
                    y0.TextBlock.text(this.label, null, 0L, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    y0.TextBlock.text(this.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                // Tag 7 uses the editor panel's header helper with the same fixed flag value as
                // tag 1.
                EditorPanelsKt.sectionHeader(this.label, composer, app.canvas.pen.ComposeUtils.updateChangedFlags(7));
                return unit;
            }
            case 8: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    y0.TextBlock.text(this.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    e2.ImageVector icon;
                    // A switch on a String throws NullPointerException for a null label. Any name
                    // not listed falls to the default icon.
                    switch (this.label) {
                        case "LINE":
                            icon = v7.IconSet.lineIcon();
                            break;
                        case "RECT":
                            icon = app.work.RectIcon.icon();
                            break;
                        case "TEXT":
                            icon = a.HeaderUtil.textIcon();
                            break;
                        case "ARROW": {
                            // Built once, then cached.
                            icon = s9.ArrayUtil.arrowForward;
                            if (icon != null) {
                                break;
                            }
                            // The arrow is drawn on a 24 by 24 viewport; the name string is passed
                            // to the builder along with the sizes.
                            e2.ImageVectorBuilder builder = new e2.ImageVectorBuilder(
                                    "AutoMirrored.Filled.ArrowForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96
                            );
                            int fillType = e2.VectorDefaults.fillType;
                            y1.SolidBrush brush = new y1.SolidBrush(y1.LongOps.defaultColor);
                            w5.GestureTracker path = new w5.GestureTracker(4);
                            // From (12,4) the outline runs to (10.59,5.41), (16.17,11), (4,11),
                            // (4,13), (16.17,13), (10.59,18.59), (12,20) and the tip (20,12), then
                            // closes. The result is a right-pointing arrow whose shaft spans y 11
                            // to 13.
                            path.moveTo(12.0F, 4.0F);
                            path.lineToRelative(-1.41F, 1.41F);
                            path.lineTo(16.17F, 11.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(12.17F);
                            path.lineToRelative(-5.58F, 5.59F);
                            path.lineTo(12.0F, 20.0F);
                            path.lineToRelative(8.0F, -8.0F);
                            path.close();
                            // The collected path nodes are added as one filled path, using a solid
                            // brush in the default color.
                            e2.ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                            icon = builder.build();
                            // Storing the icon in the shared static field means later ARROW
                            // renders, from any instance, reuse it.
                            s9.ArrayUtil.arrowForward = icon;
                            break;
                        }
                        case "FRAME":
                            icon = v7.IconSet.frameIcon();
                            break;
                        default:
                            icon = ua.ErrorMapper.defaultIcon();
                            break;
                    }
                    // The chosen icon is drawn with no description and fixed flag values 48 and
                    // 12.
                    y0.ContentSlot.icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Tag 10 draws text at 14 sp; tags 11 to 13 repeat it exactly.
            case 10: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    long fontSize = s9.ArrayUtil.sp(14);
                    y0.TextBlock.text(this.label, null, 0L, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    long fontSize = s9.ArrayUtil.sp(14);
                    y0.TextBlock.text(this.label, null, 0L, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    long fontSize = s9.ArrayUtil.sp(14);
                    y0.TextBlock.text(this.label, null, 0L, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    long fontSize = s9.ArrayUtil.sp(14);
                    y0.TextBlock.text(this.label, null, 0L, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                app.canvas.pen.Composer composer = (app.canvas.pen.Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    y0.TextBlock.text(this.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Two-argument form; tag picks the branch in invoke and label is the text or tool name it
     * shows.
     */
    public CanvasToolContent(String label, int tag) {
        this.tag = tag;
        this.label = label;
    }
}
