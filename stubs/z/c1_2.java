// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its build-specific name.
package z;

public final class c1_2 extends RowColumnPolicy {
    public c1_2(Horizontal arrangement, r1.h_2 verticalAlignment) {
        super(true, arrangement, arrangement == null ? 0f : arrangement.spacing(), verticalAlignment);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c1_2 p && java.util.Objects.equals(p.arrangement, arrangement)
                && java.util.Objects.equals(p.alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(arrangement, alignment);
    }
}
