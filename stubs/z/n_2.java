// Stand-in for androidx.compose.foundation.layout.BoxKt under its build-specific name.
package z;

public final class n_2 {
    private n_2() {
    }

    private static final java.util.Map<Object, BoxMeasurePolicy> CACHE = new java.util.concurrent.ConcurrentHashMap<>();

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static BoxMeasurePolicy d(r1.i alignment, boolean propagateMinConstraints) {
        // Caches any alignment; Compose caches only its nine built-in ones.
        return CACHE.computeIfAbsent(java.util.List.of(alignment, propagateMinConstraints),
                key -> new BoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** Box(modifier): an empty box. */
    public static void a(r1.q_2 modifier, b1.l0_2 composer, int changed) {
        standin.widgets.Nodes.node(composer, "Box", null, modifier, null, null);
    }
}
