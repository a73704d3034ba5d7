/*
 * Exposes AppThemeLocal's statics under the ThemeKt name; applyTheme adds nothing and passes
 * palette, composer and changed flags straight to ViewHost.
 */
package app.canvas;

/**
 * The theme's file class under its other name: ThemeKt.x reads AppThemeLocal's statics.
 */
public abstract class ThemeKt extends AppThemeLocal {
    /** Applies the palette to the host view (status and navigation bars): AppThemeLocal.ViewHost. */
    public static final void applyTheme(CompanionPalette palette, app.canvas.pen.Composer composer, int changed) {
        ViewHost(palette, composer, changed);
    }
}
