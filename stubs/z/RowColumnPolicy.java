// Stand-in for androidx.compose.foundation.layout.RowColumnMeasurePolicy: children side by side (a Row)
// or one under another (a Column), with the arrangement's gap between them.
package z;

import java.util.List;

public abstract class RowColumnPolicy implements p2.r0_2, standin.compose.Kinded, rowlayout.RowMeasurePolicy,
        app.layout.RowMeasurePolicy, app.ui.measure.MeasurePolicy, layout.MeasurePolicy {
    private final boolean horizontal;
    private final float spacingDp;
    public final Object arrangement;
    public final Object alignment;

    protected RowColumnPolicy(boolean horizontal, Object arrangement, float spacingDp, Object alignment) {
        this.horizontal = horizontal;
        this.arrangement = arrangement;
        this.spacingDp = spacingDp;
        this.alignment = alignment;
    }

    @Override
    public String kind() {
        return horizontal ? "Row" : "Column";
    }

    @Override
    public p2.s0_2 d(p2.t0 scope, List measurables, long constraints) {
        int gap = scope.P(spacingDp);
        int maxMain = horizontal ? o3.a_2.h(constraints) : o3.a_2.g(constraints);
        long loose = o3.a_2.pack(0, o3.a_2.h(constraints), 0, o3.a_2.g(constraints));
        p2.f1_2[] placeables = new p2.f1_2[measurables.size()];
        int main = 0;
        int cross = 0;
        for (int n = 0; n < placeables.length; n++) {
            p2.f1_2 placeable = ((p2.q0_2) measurables.get(n)).e(loose);
            placeables[n] = placeable;
            main += (n == 0 ? 0 : gap) + (horizontal ? placeable.f : placeable.g);
            cross = Math.max(cross, horizontal ? placeable.g : placeable.f);
        }
        int mainSize = Math.max(horizontal ? o3.a_2.minWidth(constraints) : o3.a_2.minHeight(constraints),
                maxMain == o3.a_2.INFINITY ? main : Math.min(main, maxMain));
        int crossSize = Math.max(horizontal ? o3.a_2.minHeight(constraints) : o3.a_2.minWidth(constraints), cross);
        int width = horizontal ? mainSize : crossSize;
        int height = horizontal ? crossSize : mainSize;
        return scope.v0(width, height, java.util.Collections.emptyMap(), placement -> {
            int at = 0;
            for (p2.f1_2 placeable : placeables) {
                // Children are always packed from the start, at cross offset 0, with weights
                // ignored. Compose also applies the arrangement (Center, End, SpaceBetween) and
                // the cross alignment of each child or of the policy.
                long position = horizontal ? ((long) at << 32) : (at & 0xFFFFFFFFL);
                placeable.placeAt(position, 0f, null);
                at += gap + (horizontal ? placeable.f : placeable.g);
            }
            return a9.q_2.a;
        });
    }
}
