/*
 * Draws the contents of a companion palette slot, chosen by index. Indices 0 to 3 each draw one
 * icon button centred in the slot, tinted with the host's muted or ink colour and given its own
 * content description. Index 4 and any higher index apply the host's theme instead. Each icon
 * branch asks the composer whether to run and skips its group otherwise. The close and back-arrow
 * vectors are built on first use and kept in shared static fields, so later compositions reuse the
 * same image.
 */
package app.canvas;

import java.util.ArrayList;

import app.align.Alignment;
import app.canvas.pen.ComposeUtils;
import app.canvas.pen.Composer;
import app.gesture.GestureTracker;
import app.graphics.LongOps;
import app.graphics.SolidColor;
import app.sizing.SizeModifiers;
import app.ui.util.IconSets;
import app.ui.util.RadixUtils;
import app.vector.ImageBuilder;
import app.vector.ImageDefaults;
import app.widget.IconButtonSlot;
import app.work.IconCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements p9.Function2 {
    public final int index;
    public final CompanionPalette host;

    /**
     * index fixes which branch invoke runs for the whole life of the object.
     */
    public ToolbarContent(CompanionPalette host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentIndex = this.index;
        Alignment alignment = Alignment.Center;
        boolean falseFlag = false;
        Unit unit = Unit.INSTANCE;
        CompanionPalette host = this.host;
        switch (currentIndex) {
            case 0: {
                var composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The run flag is true unless the low two bits of changed equal 2, and shouldRun
                // also receives bit 0. When it returns false, the group is skipped instead of
                // redrawn.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                    // This icon is fetched from IconSets on every run and is not cached here.
                    var icon = IconSets.current();
                    long muted = host.muted;
                    IconButtonSlot.show(icon, "\u5237\u65b0", SizeModifiers.align(alignment, 18), muted, composer, 432, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 1: {
                var composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    var icon = RadixUtils.closeIcon;
                    if (icon == null) {
                        // Built only when the static cache is empty: the path is drawn once and
                        // stored in RadixUtils.closeIcon below.
                        ImageBuilder builder = new ImageBuilder("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint = ImageDefaults.tint;
                        SolidColor brush = new SolidColor(LongOps.Black);
                        GestureTracker path = new GestureTracker(4);
                        // Twelve straight segments from (19, 6.41) trace the outline of a cross
                        // whose arms meet around (12, 12). close() then joins the last point back
                        // to the start.
                        path.moveTo(19.0f, 6.41f);
                        path.lineTo(17.59f, 5.0f);
                        path.lineTo(12.0f, 10.59f);
                        path.lineTo(6.41f, 5.0f);
                        path.lineTo(5.0f, 6.41f);
                        path.lineTo(10.59f, 12.0f);
                        path.lineTo(5.0f, 17.59f);
                        path.lineTo(6.41f, 19.0f);
                        path.lineTo(12.0f, 13.41f);
                        path.lineTo(17.59f, 19.0f);
                        path.lineTo(19.0f, 17.59f);
                        path.lineTo(13.41f, 12.0f);
                        path.lineTo(19.0f, 6.41f);
                        path.close();
                        ImageBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                        icon = builder.build();
                        // Storing the image makes later compositions skip the build; the null
                        // check above means "not built yet".
                        RadixUtils.closeIcon = icon;
                    }
                    long muted = host.muted;
                    // This button uses the muted tint and a different size argument from the other
                    // icon buttons (17, where the others use 18 or 20).
                    IconButtonSlot.show(icon, "\u6e05\u9664\u641c\u7d22", SizeModifiers.align(alignment, 17), muted, composer, 432, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 2: {
                var composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    var icon = IconCache.arrowBack;
                    if (icon == null) {
                        // Same lazy build as the close icon, cached in IconCache.arrowBack. This
                        // builder differs in its name and in passing true for its boolean
                        // argument.
                        ImageBuilder builder = new ImageBuilder("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int tint = ImageDefaults.tint;
                        SolidColor brush = new SolidColor(LongOps.Black);
                        GestureTracker path = new GestureTracker(4);
                        // The path mixes absolute and relative steps starting from (20, 11);
                        // close() joins the final point to the start.
                        path.moveTo(20.0f, 11.0f);
                        path.horizontalLineTo(7.83f);
                        path.relativeLineTo(5.59f, -5.59f);
                        path.lineTo(12.0f, 4.0f);
                        path.relativeLineTo(-8.0f, 8.0f);
                        path.relativeLineTo(8.0f, 8.0f);
                        path.relativeLineTo(1.41f, -1.41f);
                        path.lineTo(7.83f, 13.0f);
                        path.horizontalLineTo(20.0f);
                        path.relativeVerticalLineTo(-2.0f);
                        path.close();
                        ImageBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                        icon = builder.build();
                        IconCache.arrowBack = icon;
                    }
                    // The back button uses the host's ink colour rather than the muted one.
                    long ink = host.ink;
                    IconButtonSlot.show(icon, "\u8fd4\u56de", SizeModifiers.align(alignment, 18), ink, composer, 432, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 3: {
                var composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                    var icon = IconSets.current();
                    long ink = host.ink;
                    IconButtonSlot.show(icon, "\u7acb\u5373\u540c\u6b65", SizeModifiers.align(alignment, 20), ink, composer, 432, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 4: {
                var composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Applies the host theme with the key from ComposeUtils.cacheKey(1); index 4 and
                // the default branch behave identically.
                ThemeKt.applyTheme(host, composer, ComposeUtils.cacheKey(1));
                return unit;
            }
            default: {
                var composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ThemeKt.applyTheme(host, composer, ComposeUtils.cacheKey(1));
                return unit;
            }
        }
    }

    public ToolbarContent(CompanionPalette host, int slot, int index) {
        this.index = index;
        this.host = host;
    }
}
