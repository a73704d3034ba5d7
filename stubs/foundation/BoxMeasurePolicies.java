// Stand-in for androidx.compose.foundation.layout.BoxKt (the Box measure policy) under a renamed name.
package foundation;

public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static z.BoxMeasurePolicy forAlignment(r1.i alignment, boolean propagateMinConstraints) {
        return z.n_2.d(alignment, propagateMinConstraints);
    }
}
