// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy: children stacked, each placed by
// its alignment.
package z;

import java.util.List;

public final class BoxMeasurePolicy implements p2.r0_2, standin.compose.Kinded, app.ui.measure.MeasurePolicy,
        layout.MeasurePolicy {
    public final r1.i alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(r1.i alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public String kind() {
        return "Box";
    }

    @Override
    public p2.s0_2 d(p2.t0 scope, List measurables, long constraints) {
        long child = propagateMinConstraints ? constraints
                : o3.a_2.pack(0, o3.a_2.h(constraints), 0, o3.a_2.g(constraints));
        p2.f1_2[] placeables = new p2.f1_2[measurables.size()];
        int width = o3.a_2.minWidth(constraints);
        int height = o3.a_2.minHeight(constraints);
        for (int n = 0; n < placeables.length; n++) {
            placeables[n] = ((p2.q0_2) measurables.get(n)).e(child);
            width = Math.max(width, placeables[n].f);
            height = Math.max(height, placeables[n].g);
        }
        int boxWidth = width;
        int boxHeight = height;
        return scope.v0(boxWidth, boxHeight, java.util.Collections.emptyMap(), placement -> {
            for (p2.f1_2 placeable : placeables) {
                long size = ((long) placeable.f << 32) | (placeable.g & 0xFFFFFFFFL);
                long space = ((long) boxWidth << 32) | (boxHeight & 0xFFFFFFFFL);
                // Every child is placed by the box's own alignment here. Compose lets a child's
                // align modifier override it, and measures matchParentSize children afterwards at
                // the box's size; this stub does neither.
                placeable.placeAt(alignment.a(size, space, scope.getLayoutDirection()), 0f, null);
            }
            return a9.q_2.a;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy p && java.util.Objects.equals(p.alignment, alignment)
                && p.propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(alignment, propagateMinConstraints);
    }
}
