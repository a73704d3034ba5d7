// Stand-in under its build-specific name for kotlin.text.CharsKt.checkRadix, which R8 put in a holder
// of material icons.
package w0;

public final class b_2 {
    private b_2() {
    }

    /** checkRadix(radix) */
    public static int b(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".."
                    + Character.MAX_RADIX);
        }
        return radix;
    }
}
