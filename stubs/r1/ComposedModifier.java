// Stand-in for androidx.compose.ui.ComposedModifier: an element made at composition by factory
// (Modifier, Composer, Int) -> Modifier; a_2.c (materialize) expands it.
package r1;

public final class ComposedModifier implements q_2 {
    public final p9.f_2 factory;

    public ComposedModifier(p9.f_2 factory) {
        this.factory = factory;
    }
}
