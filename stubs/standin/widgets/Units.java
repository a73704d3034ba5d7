// Part of the Compose stand-in (foundation/material side): text units as Compose packs them, the unit
// type in the upper 32 bits (1 sp, 2 em, 0 unspecified) and the float bits in the lower 32.
package standin.widgets;

public final class Units {
    public static final long UNSPECIFIED = 0x7FC00000L;

    private Units() {
    }

    public static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long em(float value) {
        return (2L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
