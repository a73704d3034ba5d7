/*
 * Builds parallel arrays in which colors[i] sits at offsets[i]. The arrays are copied from two
 * lists, or filled with evenly spaced offsets for two or three colors.
 */
package app.styles;

import java.util.List;

/** The colors of a <gradient> color resource and their offsets (ColorHolder.inflate). */
public final class ColorStops {
    public final int[] colors;
    public final float[] offsets;

    // From the <item> children: one color and one offset each.
    public ColorStops(List colors, List offsets) {
        // size comes from colors alone. A shorter offsets list throws IndexOutOfBoundsException, a
        // longer one is cut off, and a null element fails on unboxing.
        int size = colors.size();
        this.colors = new int[size];
        this.offsets = new float[size];
        for (int i = 0; i < size; i++) {
            this.colors[i] = ((Integer) colors.get(i)).intValue();
            this.offsets[i] = ((Float) offsets.get(i)).floatValue();
        }
    }

    // startColor and endColor at both ends.
    public ColorStops(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
        this.offsets = new float[]{0.0f, 1.0f};
    }

    // centerColor in the middle.
    public ColorStops(int startColor, int centerColor, int endColor) {
        this.colors = new int[]{startColor, centerColor, endColor};
        this.offsets = new float[]{0.0f, 0.5f, 1.0f};
    }
}
