// Stand-in for androidx.compose.foundation.layout.BoxKt (the Box measure policy) under a renamed name.
package app.layout;

public final class BoxHelpers {
    private BoxHelpers() {
    }

    public static z.BoxMeasurePolicy boxMeasure(r1.i alignment, boolean propagateMinConstraints) {
        return z.n_2.d(alignment, propagateMinConstraints);
    }
}
