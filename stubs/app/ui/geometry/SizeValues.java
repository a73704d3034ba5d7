// Stand-in for the width and height of a packed size (two floats, width high) under a renamed name.
package app.ui.geometry;

public final class SizeValues {
    private SizeValues() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
