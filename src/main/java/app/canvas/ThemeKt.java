package app.canvas;

/**
 * The theme's file class under its other name: ThemeKt.x reads AppThemeLocal's statics.
 */
public abstract class ThemeKt extends AppThemeLocal {
}
