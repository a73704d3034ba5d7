// Stand-in for okhttp3.internal.Util.checkOffsetAndCount under its renamed name.
package httputil;

public final class Ranges {
    private Ranges() {
    }

    // Throws ArrayIndexOutOfBoundsException when [offset, offset + count) is not inside [0, size).
    public static void checkOffsetAndCount(long size, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(size, offset, count);
    }
}
