package app.attrs;

/**
 * The attribute arrays of gradient color resources (ColorHolder.inflate), on top of the app's own
 * ui.styles.StyleableAttrs. As there, each array is in ascending id order, and an attribute's index
 * is its place in the array.
 */
public abstract class StyleableAttrs extends ui.styles.StyleableAttrs {

    /**
     * &lt;gradient&gt;: startColor 0, endColor 1, type 2, centerX 3, centerY 4, gradientRadius 5,
     * tileMode 6, centerColor 7, startX 8, startY 9, endX 10, endY 11.
     */
    public static final int[] gradient = { android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY };

    /** &lt;item&gt; of a gradient: color 0, offset 1. */
    public static final int[] gradientItem = { android.R.attr.color, android.R.attr.offset };
}
