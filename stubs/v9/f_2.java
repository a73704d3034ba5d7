// Stand-in for kotlin.ranges RangesKt (until, coerceIn) and the iterator { } builder under its
// build-specific name; a is ContextCompat.checkSelfPermission. g is the local-files icon.
package v9;

import java.util.Iterator;

public final class f_2 {
    private f_2() {
    }

    /** ContextCompat.checkSelfPermission(context, permission). */
    public static int a(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** coerceIn(min, max). */
    public static int d(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(range). */
    public static <T extends Comparable<? super T>> T f(T value, kotlin.ranges.ClosedFloatingPointRange<T> range) {
        return kotlin.ranges.RangesKt.coerceIn(value, range);
    }

    /** iterator { }: the values the suspend block yields, produced as they are asked for. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Iterator i(kotlin.jvm.functions.Function2 block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }

    /** The local-files icon of the home screen's "Native 本地 / 导入" button (a material icon). */
    public static e2.f_2 g() {
        return standin.widgets.Icons.named("Outlined.FolderOpen");
    }

    /** until(to): from, from + 1, ..., to - 1 (empty when to <= from). */
    public static e_2 k(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return new e_2(1, 0);
        }
        return new e_2(from, to - 1);
    }
}
