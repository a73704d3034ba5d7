// Stand-in for androidx.compose.runtime.DerivedState under its build-specific name (b1.b0_2 is one).
package b1;

public interface j_2 extends c3_2 {
}
