/*
 * Measures a text sample with a given style, scale and font resolver, and packs the rounded-up
 * width and height into one long, with width in the high half and height in the low half.
 */
package app.tasks;

import fonts.FontResolver;
import paragraph.MeasuredText;
import paragraph.ParagraphFactory;
import paragraph.StyleSpec;
import text.StringOps;
import units.Bounds;
import units.ScaleSpec;

public abstract class HashUtils {

    public static final String padding = StringOps.repeat("H", 10);

    public static final long packLongHash(StyleSpec seed, ScaleSpec secret, FontResolver wideSeed, String s, int pos) {
        MeasuredText measured = ParagraphFactory.create(s, seed, Bounds.of(0, 0, 0, 0, 15), secret, wideSeed, pos, 64);
        // Shifting by 32 puts the width in the upper half; for example a width of 12 and a height
        // of 5 pack to (12 << 32) | 5.
        long high = (long) Rounding.roundUp(measured.layout.getWidth()) << 32;
        // The mask stops sign extension, so a negative height cannot overwrite the width bits.
        long low = (Rounding.roundUp(measured.getHeight()) & 0xFFFFFFFFL);
        return high | low;
    }

    /**
     * Measures the fixed padding sample (StringOps.repeat of "H" with 10) at position 1.
     */
    public static long hashDefault(StyleSpec seed, ScaleSpec secret, FontResolver wideSeed) {
        return packLongHash(seed, secret, wideSeed, padding, 1);
    }
}
