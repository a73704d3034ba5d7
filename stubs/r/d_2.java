// Stand-in for androidx.compose.animation.core.VectorConvertersKt under its build-specific name: the
// Float converter (j).
package r;

public final class d_2 {
    private d_2() {
    }

    /** Float.VectorConverter */
    public static final TwoWayConverter j = new TwoWayConverter(
            value -> new k_2((Float) value), vector -> ((k_2) vector).a);

    /** A value's conversion to its animation vector and back. */
    public static final class TwoWayConverter {
        public final java.util.function.Function<Object, o_2> toVector;
        public final java.util.function.Function<o_2, Object> fromVector;

        public TwoWayConverter(java.util.function.Function<Object, o_2> toVector,
                java.util.function.Function<o_2, Object> fromVector) {
            this.toVector = toVector;
            this.fromVector = fromVector;
        }
    }
}
