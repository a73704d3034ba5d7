package app.sort;

import java.util.Comparator;

import app.util.CompareUtil;

/**
 * Sort keys compare in their natural order, a missing key first.
 */
public final class SortKey {
    public static final Comparator COMPARATOR = (left, right) -> CompareUtil.compareValues((Comparable) left, (Comparable) right);

    private SortKey() {
    }
}
