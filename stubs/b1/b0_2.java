// Stand-in for androidx.compose.runtime.DerivedSnapshotState under its build-specific name: the state
// derivedStateOf makes; its value is the calculation's result when read (states read inside count as
// read by the composition reading this one).
package b1;

public class b0_2 implements j_2 {
    private final kotlin.jvm.functions.Function0 calculation;

    public b0_2(kotlin.jvm.functions.Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        // Recomputed on each read, unlike Compose, which caches the result.
        return calculation.invoke();
    }
}
