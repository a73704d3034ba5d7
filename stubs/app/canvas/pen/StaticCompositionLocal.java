// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal under a renamed name.
package app.canvas.pen;

public class StaticCompositionLocal extends b1.x_2 {
    public StaticCompositionLocal(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
