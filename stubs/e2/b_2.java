// Stand-in for androidx.compose.ui.graphics.vector.FastFloatParser under its build-specific name.
package e2;

public final class b_2 {
    private b_2() {
    }

    /** nextFloat(index, string, end): reads the number starting at index (before end) and packs the
     * index after it (high 32 bits) with the float's bits (low 32 bits); NaN when there is no number. */
    public static long c(int index, String s, int end) {
        int i = index;
        if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) {
            i++;
        }
        boolean digits = false;
        boolean dot = false;
        while (i < end) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                digits = true;
            } else if (c == '.' && !dot) {
                dot = true;
            } else {
                break;
            }
            i++;
        }
        if (digits && i < end && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            int j = i + 1;
            if (j < end && (s.charAt(j) == '-' || s.charAt(j) == '+')) {
                j++;
            }
            int start = j;
            while (j < end && s.charAt(j) >= '0' && s.charAt(j) <= '9') {
                j++;
            }
            if (j > start) {
                i = j;
            }
        }
        float value = Float.NaN;
        if (digits) {
            try {
                value = Float.parseFloat(s.substring(index, i));
            } catch (NumberFormatException e) {
                value = Float.NaN;
            }
        }
        return ((long) i << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
