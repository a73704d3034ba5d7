// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize) under a renamed name.
package app.ui.modifier;

public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** Composer.materialize(modifier) (r1.a_2.c) */
    public static app.ui.modifier.Modifier materialize(app.canvas.pen.ComposeSession composer, app.ui.modifier.Modifier modifier) {
        return r1.ModifierAlias.of(r1.a_2.c(composer, modifier));
    }
}
