// Stand-in for androidx.compose.material3.SliderKt under its build-specific name: a "Slider" node with
// its value and range; "setValue" in its props moves it (onValueChange with the value kept in range).
package y0;

public final class t5_2 {
    private t5_2() {
    }

    /** The alignment-line key the slider reports its thumb baseline under. */
    public static final Object f = new Object();

    /** Slider(value, onValueChange, modifier, enabled, valueRange, ...) */
    public static void a(float value, Object onValueChange, r1.q_2 modifier, boolean enabled, Object valueRange,
            Object colors, Object interactionSource, b1.l0_2 composer, int changed) {
        kotlin.jvm.functions.Function1 change = (kotlin.jvm.functions.Function1) onValueChange;
        // enabled is not checked, so setValue reports a change even on a disabled slider, unlike
        // material3, which ignores input then.
        java.util.function.Consumer<Float> setValue = target -> {
            float clamped = target;
            if (valueRange instanceof kotlin.ranges.ClosedFloatingPointRange<?> range) {
                clamped = Math.max((Float) range.getStart(), Math.min((Float) range.getEndInclusive(), target));
            }
            change.invoke(clamped);
        };
        standin.widgets.Nodes.node(composer, "Slider", null, modifier == null ? r1.n_2.b : modifier,
                new Object[] {"value", value, "range", valueRange, "setValue", setValue}, null);
    }
}
