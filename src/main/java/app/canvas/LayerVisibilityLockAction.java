/*
 * Composable callback that draws one 18-size icon for a layer row. Mode 0 shows a visibility icon
 * chosen by the layer's "visible" property, and any other mode shows a lock icon chosen by
 * "locked". Each of the four vector icons is built from path commands on first use and stored in a
 * static field, so later calls reuse the same VectorIcon. When the composer reports nothing to
 * execute, the group is skipped and the previous output stands. The content description is a fixed
 * prefix joined to the layer name.
 */
package app.canvas;

import java.util.ArrayList;

import org.json.JSONObject;

import app.canvas.pen.ComposeSession;
import app.collections.ListOf;
import app.graphics.LongOps;
import app.graphics.SolidBrush;
import app.layout.IconBuilder;
import app.layout.IconDefaults;
import app.layout.VectorIcon;
import app.ui.BaseModifier;
import app.ui.ComposeIcon;
import app.ui.SizeModifiers;
import app.util.ArrayUtil;
import app.vector.PathNodeBuilder;
import app.work.LockIcons;
import app.work.compat.VisibilityIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayerVisibilityLockAction implements p9.Function2 {
    /**
     * 0 selects the visibility icon; every other value falls to the lock branch.
     */
    public final int mode;
    /**
     * Read only through optBoolean, so absent keys fall back to the defaults used below.
     */
    public final JSONObject props;
    /**
     * Supplies the name used in the content description; it must be non-null, since String.concat
     * throws on null.
     */
    public final LayerInfo item;

    public LayerVisibilityLockAction(JSONObject props, LayerInfo item, int mode) {
        this.mode = mode;
        this.props = props;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Assigned on every path that emits, from the cache or a fresh build, before the
        // ComposeIcon call.
        VectorIcon icon;
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        // composerArg must be a ComposeSession and changedArg an Integer; other types fail with
        // ClassCastException.
        ComposeSession composer = (ComposeSession) composerArg;
        LayerInfo layer = this.item;
        JSONObject layerProps = this.props;
        // Base modifier that SizeModifiers.sized narrows to 18 before it reaches the icon call.
        BaseModifier modifier = BaseModifier.DEFAULT;
        // Switches only on mode; the flag test and the cache checks repeat inside each branch.
        switch (currentMode) {
            case 0:
                int visibilityFlags = ((Integer) changedArg).intValue();
                // The low flag bit, and whether the two low bits differ from 2, decide through
                // shouldExecute whether to emit; false leads to skipToGroupEnd.
                if (composer.shouldExecute(visibilityFlags & 1, (visibilityFlags & 3) != 2)) {
                    // Default true: a layer without a "visible" key is drawn with the VISIBLE
                    // icon.
                    if (layerProps.optBoolean("visible", true)) {
                        VectorIcon cached = VisibilityIcons.VISIBLE;
                        // Null means not built yet; the first call builds the icon and stores it
                        // in VisibilityIcons.VISIBLE.
                        if (cached == null) {
                            // Same builder arguments as the other three icons apart from the name.
                            IconBuilder builder = new IconBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = IconDefaults.DEFAULT_TINT;
                            // Every subpath is filled with a solid black brush.
                            SolidBrush fill = new SolidBrush(LongOps.BLACK);
                            PathNodeBuilder path = new PathNodeBuilder(4);
                            // Three subpaths, each opened by moveTo and sealed by close; relative
                            // commands offset from the current point, and reflective curves mirror
                            // the previous control point for a smooth join.
                            path.moveTo(12.0f, 4.5f);
                            path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
                            // Relative curve from (1, 12): control points and end are offsets, so
                            // the end lands at (12, 19.5).
                            path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                            // The first control point mirrors the previous one, (7, 19.5), through
                            // (12, 19.5) to give (17, 19.5), and the end offset (11, -7.5) brings
                            // the pen to (23, 12).
                            path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
                            path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                            path.close();
                            path.moveTo(12.0f, 17.0f);
                            path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                            path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
                            path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                            path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
                            path.close();
                            path.moveTo(12.0f, 9.0f);
                            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                            path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                            path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                            path.close();
                            // All nodes go into one path added with the black fill, and build then
                            // produces the VectorIcon that is cached.
                            IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                            icon = builder.build();
                            VisibilityIcons.VISIBLE = icon;
                        } else {
                            icon = cached;
                        }
                    } else {
                        // Hidden layers use the icon cached in ArrayUtil.VISIBILITY_OFF, built the
                        // same way on first use.
                        VectorIcon cached = ArrayUtil.VISIBILITY_OFF;
                        if (cached == null) {
                            // Builder named Filled.VisibilityOff; the name is the only builder
                            // argument that differs between icons.
                            IconBuilder builder = new IconBuilder("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = IconDefaults.DEFAULT_TINT;
                            SolidBrush fill = new SolidBrush(LongOps.BLACK);
                            PathNodeBuilder path = new PathNodeBuilder(4);
                            // Four subpaths here, again each running from moveTo to close.
                            path.moveTo(12.0f, 7.0f);
                            path.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                            path.curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
                            path.lineToRelative(2.92f, 2.92f);
                            path.curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
                            path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                            path.curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
                            path.lineToRelative(2.16f, 2.16f);
                            path.curveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);
                            path.close();
                            path.moveTo(2.0f, 4.27f);
                            path.lineToRelative(2.28f, 2.28f);
                            path.lineToRelative(0.46f, 0.46f);
                            path.curveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f);
                            path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                            path.curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
                            path.lineToRelative(0.42f, 0.42f);
                            // lineTo, curveTo and horizontalLineTo take absolute coordinates in
                            // the icon's own space, not offsets.
                            path.lineTo(19.73f, 22.0f);
                            path.lineTo(21.0f, 20.73f);
                            path.lineTo(3.27f, 3.0f);
                            path.lineTo(2.0f, 4.27f);
                            path.close();
                            path.moveTo(7.53f, 9.8f);
                            path.lineToRelative(1.55f, 1.55f);
                            path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                            path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                            path.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
                            path.lineToRelative(1.55f, 1.55f);
                            path.curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
                            path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                            path.curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
                            path.close();
                            path.moveTo(11.84f, 9.02f);
                            path.lineToRelative(3.15f, 3.15f);
                            path.lineToRelative(0.02f, -0.16f);
                            path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                            path.lineToRelative(-0.17f, 0.01f);
                            path.close();
                            IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                            // Stored so that later hidden rows skip rebuilding.
                            cached = builder.build();
                            ArrayUtil.VISIBILITY_OFF = cached;
                        }
                        icon = cached;
                    }
                    // The same call serves both visibility states; only the icon differs, and the
                    // label is the fixed prefix followed by the layer name.
                    ComposeIcon.icon(icon, "显隐 ".concat(layer.name), SizeModifiers.sized(modifier, 18), ActionRunner.DEFAULT_STYLE, composer, 3456, 0);
                } else {
                    // Skipping keeps whatever this group emitted last time.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Any mode other than 0 renders the lock state.
            default:
                // Same flag test as the visibility branch.
                int lockFlags = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(lockFlags & 1, (lockFlags & 3) != 2)) {
                    // Default false: a layer without a "locked" key shows the unlocked icon.
                    if (layerProps.optBoolean("locked")) {
                        // Built once and kept in LockIcons.LOCK.
                        VectorIcon cached = LockIcons.LOCK;
                        if (cached == null) {
                            IconBuilder builder = new IconBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = IconDefaults.DEFAULT_TINT;
                            SolidBrush fill = new SolidBrush(LongOps.BLACK);
                            PathNodeBuilder path = new PathNodeBuilder(4);
                            // Three subpaths, each running from moveTo to close.
                            path.moveTo(18.0f, 8.0f);
                            // horizontalLineToRelative moves only along x, from (18, 8) by -1 to
                            // (17, 8).
                            path.horizontalLineToRelative(-1.0f);
                            path.lineTo(17.0f, 6.0f);
                            path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                            path.arcTo(7.0f, 3.24f, 7.0f, 6.0f);
                            path.horizontalLineTo(2.0f);
                            path.lineTo(6.0f, 8.0f);
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.horizontalLineTo(10.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(12.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.lineTo(20.0f, 10.0f);
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.close();
                            path.moveTo(12.0f, 17.0f);
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                            path.close();
                            path.moveTo(15.1f, 8.0f);
                            path.lineTo(8.9f, 8.0f);
                            path.lineTo(8.9f, 6.0f);
                            path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                            path.horizontalLineTo(2.0f);
                            path.close();
                            IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                            cached = builder.build();
                            LockIcons.LOCK = cached;
                        }
                        icon = cached;
                    } else {
                        // The unlocked icon is cached in ListOf.LOCK_OPEN and built on first use
                        // from three subpaths.
                        VectorIcon cached = ListOf.LOCK_OPEN;
                        if (cached == null) {
                            IconBuilder builder = new IconBuilder("Filled.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = IconDefaults.DEFAULT_TINT;
                            SolidBrush fill = new SolidBrush(LongOps.BLACK);
                            PathNodeBuilder path = new PathNodeBuilder(4);
                            path.moveTo(12.0f, 17.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                            path.close();
                            path.moveTo(18.0f, 8.0f);
                            path.horizontalLineToRelative(-1.0f);
                            path.lineTo(17.0f, 6.0f);
                            path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                            path.arcTo(7.0f, 3.24f, 7.0f, 6.0f);
                            path.horizontalLineToRelative(1.9f);
                            path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                            path.horizontalLineTo(2.0f);
                            path.lineTo(6.0f, 8.0f);
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.horizontalLineTo(10.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(12.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.lineTo(20.0f, 10.0f);
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.close();
                            path.moveTo(18.0f, 20.0f);
                            path.lineTo(6.0f, 20.0f);
                            path.lineTo(6.0f, 10.0f);
                            path.horizontalLineToRelative(12.0f);
                            path.horizontalLineTo(10.0f);
                            path.close();
                            IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                            cached = builder.build();
                            // Later unlocked rows reuse this instance.
                            ListOf.LOCK_OPEN = cached;
                        }
                        icon = cached;
                    }
                    // The lock-state label uses its own fixed prefix before the layer name, at the
                    // same 18 size.
                    ComposeIcon.icon(icon, "锁定 ".concat(layer.name), SizeModifiers.sized(modifier, 18), ActionRunner.DEFAULT_STYLE, composer, 3456, 0);
                } else {
                    // As above, skipping leaves the previous lock icon in place.
                    composer.skipToGroupEnd();
                }
                // Both branches return Unit whether or not they emitted.
                return unit;
        }
    }
}
