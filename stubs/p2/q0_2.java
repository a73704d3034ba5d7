// Stand-in for androidx.compose.ui.layout.Measurable under its build-specific name.
package p2;

public interface q0_2 {
    /** measure(constraints) */
    f1_2 e(long constraints);
}
