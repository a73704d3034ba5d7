/*
 * Fills, once when the class loads, the table that a switch over CanvasTheme reads: the index is
 * the ordinal and the value is the case number, 1 to 4 in ordinal order.
 */
package app.canvas;

/** Ordinal lookup table for switches over {@link CanvasTheme}. */
public abstract class ThemeSwitchMap {
    public static final int[] $SwitchMap$app$canvas$CanvasTheme;

    static {
        // The array is sized from CanvasTheme.values(), so each index is an ordinal. Stored values
        // start at 1, leaving 0 for an unmapped entry.
        int[] ordinals = new int[CanvasTheme.values().length];
        // Each store sits in its own try, so an entry that fails leaves only its own slot at 0 and
        // the other slots are still filled.
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$canvas$CanvasTheme = ordinals;
    }
}
