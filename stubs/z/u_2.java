// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its build-specific name.
package z;

public final class u_2 extends RowColumnPolicy {
    public u_2(c_2 arrangement, r1.g_2 horizontalAlignment) {
        super(false, arrangement, arrangement == null ? 0f : arrangement.spacing(), horizontalAlignment);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 p && java.util.Objects.equals(p.arrangement, arrangement)
                && java.util.Objects.equals(p.alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(arrangement, alignment);
    }
}
