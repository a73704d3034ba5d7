/*
 * Casts both keys to Comparable and defers to Kotlin's compareValues, so a non-Comparable key
 * throws ClassCastException.
 */
package app.sort;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;


/**
 * Sort keys compare in their natural order, a missing key first.
 */
public final class SortKey {
    public static final Comparator COMPARATOR = (left, right) -> ComparisonsKt.compareValues((Comparable) left, (Comparable) right);

    private SortKey() {
    }
}
