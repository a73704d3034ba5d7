// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under a renamed name: a composition
// local (consume takes it) made from its default factory.
package composition;

public class CompositionLocalKey extends b1.x_2 {
    public CompositionLocalKey(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
