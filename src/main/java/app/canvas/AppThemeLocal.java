/*
 * Resolves a theme preset into a CompanionPalette, turns that palette into a ColorScheme and
 * provides the palette to the composed content. AppTheme reads the night bit of the current
 * Configuration and passes it with the preset to resolveColors. It then builds the dark scheme
 * argument by argument, or gets a light scheme from ColorSchemeDefaults.create. The palette
 * reaches content through the defaultFont composition local, and the scheme, palette and content
 * go into a ThemeWrapper lambda. ViewHost remembers a SwitchInvoker keyed on the host View and the
 * palette and runs it as an effect, except in edit mode.
 */
package app.canvas;

import android.content.res.Configuration;
import android.view.View;

import app.canvas.pen.ComposeUtils;
import app.canvas.pen.Composer;
import app.canvas.pen.ComposerEmpty;
import app.canvas.pen.ScopeUpdate;
import app.canvas.pen.StaticCompositionLocal;
import app.canvas.pen.SwitchInvoker;
import app.core.NoBranchMatchedException;
import app.defaults.DefaultLambdas;
import app.editor.actions.ScopeBlock;
import app.functions.ActionSupplier;
import app.tasks.ThemeWrapper;
import app.ui.color.ColorValues;
import app.ui.font.FontFamilyDefaults;
import app.ui.font.FontWeight;
import app.ui.graphics.ComposableLambdas;
import app.ui.graphics.FieldKey;
import app.ui.palette.BasePalette;
import app.ui.platform.AndroidLocals;
import app.ui.styles.ColorScheme;
import app.ui.styles.ColorSchemeDefaults;
import app.ui.styles.TypographyScale;
import app.ui.text.TextStyle;
import app.ui.units.ArrayUtil;

/**
 * 主题 Provider。把当前预设（含系统自适应）解析成 {@link CompanionPalette}，
 * 用它构建配色方案，并把调色板提供给内容。
 */
public abstract class AppThemeLocal {
    /**
     * Static local whose default comes from DefaultLambdas(22); AppTheme provides the resolved
     * CompanionPalette through it, so content below AppTheme reads the palette from here.
     */
    public static final StaticCompositionLocal defaultFont = new StaticCompositionLocal(new DefaultLambdas(22));
    /**
     * Five text styles: four sans styles at 22, 15, 15 and 13 sp and one mono style at 10 sp, each
     * with its own line height; the first and last also set letter spacing.
     */
    public static final TypographyScale typography = new TypographyScale(new TextStyle(0L, ArrayUtil.toSp(22), FontWeight.NORMAL, FontFamilyDefaults.SANS, ArrayUtil.toEm(-0.4d), 0, ArrayUtil.toSp(28), 16645977), new TextStyle(0L, ArrayUtil.toSp(15), FontWeight.NORMAL, FontFamilyDefaults.SANS, 0L, 0, ArrayUtil.toSp(20), 16646105), new TextStyle(0L, ArrayUtil.toSp(15), null, FontFamilyDefaults.SANS, 0L, 0, ArrayUtil.toSp(22), 16646109), new TextStyle(0L, ArrayUtil.toSp(13), null, FontFamilyDefaults.SANS, 0L, 0, ArrayUtil.toSp(19), 16646109), new TextStyle(0L, ArrayUtil.toSp(10), FontWeight.MEDIUM, FontFamilyDefaults.MONO, ArrayUtil.toEm(0.1d), 0, ArrayUtil.toSp(14), 16645977), 22847);

    /** 按主题预设与当前深浅色解析调色板，构建配色方案并向内容提供调色板。 */
    public static final void AppTheme(CanvasTheme themePreset, FieldKey content, Composer composer, final int i) {
        composer.startRestartGroup(-1120703315);
        // When the caller's bits under mask 6 are zero, the preset's change state is computed here
        // from its ordinal (4 means changed, 2 means unchanged); otherwise the caller's flags are
        // used as given.
        int i3 = (i & 6) == 0 ? i | (composer.changed(themePreset.ordinal()) ? 4 : 2) : i;
        // The body runs when bit 0 forces it or when the masked flags differ from 18; otherwise
        // the group is skipped and the previous output is kept.
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            // uiMode & 48 isolates the night-mode bits, and 32 is the "night yes" value, so z is
            // true only when the system is in dark mode.
            boolean z = (((Configuration) composer.consume(AndroidLocals.LocalConfiguration)).uiMode & 48) == 32;
            CanvasTheme canvasTheme = themePreset;
            CompanionPalette pairResolveColors = resolveColors(canvasTheme, z);
            ColorScheme colorSchemeCreate;
            // The branch follows the palette's own dark flag rather than the system flag, so a
            // fixed dark preset still gets the dark scheme on a light system.
            if (pairResolveColors.dark) {
                StaticCompositionLocal localColorScheme = ColorSchemeDefaults.localColorScheme;
                // Palette colors fill the primary, container, secondary, background, surface,
                // variant, outline and on-color slots; every other slot takes its value from
                // BasePalette.
                colorSchemeCreate = new ColorScheme(pairResolveColors.accent, pairResolveColors.canvas, pairResolveColors.accentContainer, BasePalette.onPrimaryContainer, BasePalette.inversePrimary, pairResolveColors.secondary, BasePalette.onSecondary, BasePalette.secondaryContainer, BasePalette.onSecondaryContainer, BasePalette.tertiary, BasePalette.onTertiary, BasePalette.tertiaryContainer, BasePalette.onTertiaryContainer, pairResolveColors.canvas, pairResolveColors.ink, pairResolveColors.surface, pairResolveColors.ink, pairResolveColors.raised, pairResolveColors.muted, pairResolveColors.accent, BasePalette.inverseSurface, BasePalette.inverseOnSurface, BasePalette.error, BasePalette.onError, BasePalette.errorContainer, BasePalette.onErrorContainer, pairResolveColors.hairline, BasePalette.outlineVariant, BasePalette.scrim, BasePalette.surfaceBright, BasePalette.surfaceContainer, BasePalette.surfaceContainerHigh, BasePalette.surfaceContainerHighest, BasePalette.surfaceContainerLow, BasePalette.surfaceContainerLowest, BasePalette.surfaceDim, BasePalette.primaryFixed, BasePalette.primaryFixedDim, BasePalette.onPrimaryFixed, BasePalette.onPrimaryFixedVariant, BasePalette.secondaryFixed, BasePalette.secondaryFixedDim, BasePalette.onSecondaryFixed, BasePalette.onSecondaryFixedVariant, BasePalette.tertiaryFixed, BasePalette.tertiaryFixedDim, BasePalette.onTertiaryFixed, BasePalette.onTertiaryFixedVariant);
            } else {
                // The light scheme passes the same palette colors to the defaults factory, with
                // raised in the second slot; the zero and mask arguments are passed unchanged.
                colorSchemeCreate = ColorSchemeDefaults.create(pairResolveColors.accent, pairResolveColors.raised, pairResolveColors.accentContainer, 0L, pairResolveColors.secondary, pairResolveColors.canvas, pairResolveColors.ink, pairResolveColors.surface, pairResolveColors.ink, pairResolveColors.raised, pairResolveColors.muted, pairResolveColors.hairline, 0L, 0L, -67625000);
            }
            // The palette is provided before the ThemeWrapper lambda runs, so content inside the
            // wrapper sees both the scheme and the palette.
            ComposeUtils.provideLocals(defaultFont.provides(pairResolveColors), ComposableLambdas.composableLambda(1525985261, new ThemeWrapper(colorSchemeCreate, pairResolveColors, content, 2), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block keeps the same preset and content, so this group can recompose on
            // its own.
            scopeUpdateEndRestartGroup.block = new ScopeBlock(i, 6, themePreset, content);
        }
    }

    /** 非预览模式下，以宿主 View 与调色板注册副作用。 */
    public static final void ViewHost(final CompanionPalette palette, Composer composer, final int i) {
        composer.startRestartGroup(1043756611);
        // The palette's change state is always computed here and ORed into the caller's flags.
        int i2 = (composer.changed(palette) ? 4 : 2) | i;
        ScopeUpdate scopeUpdateEndRestartGroup;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            final View view = (View) composer.consume(AndroidLocals.LocalView);
            // In edit mode no effect is registered; the restart group is closed here with block
            // mode 4, and the method returns before the shared closing code.
            if (view.isInEditMode()) {
                scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.block = new ViewHostBlock(palette, i, 4);
                    return;
                }
                return;
            }
            // (i2 & 14) == 4 means the palette was marked changed; a new View instance also counts
            // as a change.
            boolean zChanged = composer.changedInstance(view) | ((i2 & 14) == 4);
            Object objRememberedValue = composer.rememberedValue();
            // A new SwitchInvoker is created only on first composition or when the view or palette
            // changed; otherwise the remembered one is reused.
            if (zChanged || objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = new SwitchInvoker(10, view, palette);
                composer.updateRememberedValue(objRememberedValue);
            }
            ComposeUtils.effect((ActionSupplier) objRememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The normal path registers block mode 5, unlike the edit-mode path's mode 4.
        scopeUpdateEndRestartGroup.block = new ViewHostBlock(palette, i, 5);
    }

    /** 系统主题按深浅色解析为 GRAPHITE 或 PAPER，再返回对应的调色板。 */
    public static final CompanionPalette resolveColors(CanvasTheme theme, boolean dark) {
        // SystemThemeMap.map translates the preset's ordinal into a case number, and case 1 marks
        // a preset that follows the system.
        int i = SystemThemeMap.map[theme.ordinal()];
        CanvasTheme canvasTheme = theme;
        if (i == 1) {
            // For example, a system-following preset with dark true becomes GRAPHITE, and that
            // palette carries dark true.
            canvasTheme = dark ? CanvasTheme.GRAPHITE : CanvasTheme.PAPER;
        }
        switch (canvasTheme.ordinal()) {
            case 0:
                // Ordinal 0 is rejected here, so any preset that was not remapped above fails
                // instead of falling back to a default.
                throw new IllegalStateException("system theme must be resolved");
            case 1:
                // Light palette: the last argument is false, so AppTheme builds the light scheme.
                return new CompanionPalette(ColorValues.of(4294177001L), ColorValues.of(4294572276L), ColorValues.of(4294967295L), ColorValues.of(4280097817L), ColorValues.of(4286018411L), ColorValues.of(4292400074L), ColorValues.of(4292827967L), ColorValues.of(4294960087L), ColorValues.of(4284048714L), false);
            case 2:
                // Dark palette: the last argument is true, so AppTheme builds the dark scheme.
                return new CompanionPalette(ColorValues.of(4279309077L), ColorValues.of(4279835679L), ColorValues.of(4280428074L), ColorValues.of(4293980658L), ColorValues.of(4288455850L), ColorValues.of(4281612863L), ColorValues.of(4293032034L), ColorValues.of(4283050275L), ColorValues.of(4289246363L), true);
            case 3:
                return new CompanionPalette(ColorValues.of(4293455077L), ColorValues.of(4294244081L), ColorValues.of(4294770171L), ColorValues.of(4279705625L), ColorValues.of(4284837991L), ColorValues.of(4290298295L), ColorValues.of(4290073149L), ColorValues.of(4294106324L), ColorValues.of(4282874458L), false);
            default:
                // Any ordinal above 3 throws.
                throw new NoBranchMatchedException(0);
        }
    }
}
