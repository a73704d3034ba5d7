// Stand-in for androidx.compose.ui.unit.TextUnitKt: a TextUnit is a packed long, its unit type in the
// high 32 bits (1 = Sp, 2 = Em) and the float value's bits in the low 32 bits.
package o3;

public final class TextUnits {
    private TextUnits() {
    }

    public static final long UNIT_SP = 0x100000000L;
    public static final long UNIT_EM = 0x200000000L;

    /** value.sp */
    public static long sp(double value) {
        return UNIT_SP | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** value.em */
    public static long em(double value) {
        return UNIT_EM | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }
}
