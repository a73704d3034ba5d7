/*
 * Builds once, when the class loads, the ordinal-to-branch table that resolveColors switches on.
 */
package app.canvas;

/**
 * The branch a theme preset takes in resolveColors, by ordinal: 1 for the preset that follows the
 * system, 2 to 4 for the fixed ones.
 */
public final class SystemThemeMap {
    public static final int[] map;

    static {
        // Sized by values().length, so every ordinal is an index; a preset not listed here keeps 0
        // and so takes none of the numbered branches.
        int[] branches = new int[CanvasTheme.values().length];
        branches[CanvasTheme.SYSTEM.ordinal()] = 1;
        branches[CanvasTheme.PAPER.ordinal()] = 2;
        branches[CanvasTheme.GRAPHITE.ordinal()] = 3;
        branches[CanvasTheme.MOSS.ordinal()] = 4;
        map = branches;
    }

    private SystemThemeMap() {
    }
}
