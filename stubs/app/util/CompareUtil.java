// Stand-in for kotlin.comparisons ComparisonsKt.compareValues under a renamed name.
package app.util;

public final class CompareUtil {
    private CompareUtil() {
    }

    /** compareValues(a, b): null comes first. */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
