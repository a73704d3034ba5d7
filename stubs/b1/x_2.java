// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal under its build-specific name
// (staticCompositionLocalOf(defaultFactory)).
package b1;

public class x_2 extends d3_2 {
    public x_2(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
