// Stand-in for R8-merged classes under the name app.ui.util.RadixUtils. Here: Kotlin's
// kotlin.text.CharsKt.checkRadix (the icon cache member closeIcon is its owner's to add).
package app.ui.util;

public class RadixUtils {
    /** Returns radix when it is a valid radix (2..36), else throws IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".."
                    + Character.MAX_RADIX);
        }
        return radix;
    }

    /** The cached built Outlined.Close icon (the home search field's clear button). */
    public static e2.f_2 closeIcon;
}
