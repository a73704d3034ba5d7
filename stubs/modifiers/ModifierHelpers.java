// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize) under a renamed name.
package modifiers;

public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** Composer.materialize(modifier) (r1.a_2.c) */
    public static modifiers.Modifier resolveModifier(app.canvas.pen.ComposeSession composer, modifiers.Modifier modifier) {
        return r1.ModifierAlias.of(r1.a_2.c(composer, modifier));
    }
}
